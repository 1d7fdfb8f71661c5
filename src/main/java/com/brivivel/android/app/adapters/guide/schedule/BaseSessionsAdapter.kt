/*
 * Lists sessions under time headers and keeps a section index for a sticky header. setSessions
 * turns the sessions into a flat list of header and session rows with groupSessionsByTime from the
 * parent class. buildSections then records each header as a section, along with the header's
 * position and the section of every row. The sticky header layout must call
 * prepareStickyHeaderView before the first updateHeaderView call with a time section. After that,
 * each update binds the top visible section's time into the view it added. The delegate manager
 * creates and binds rows from the flat list.
 */
package com.brivivel.android.app.adapters.guide.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer
import com.brivivel.android.app.widget.StickyHeaderLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Session list with time headers: the sessions are grouped by groupSessionsByTime, and every
 * header item (isHeaderItem) starts a section of the sticky header index. Registration sessions
 * are shown by the registration delegate, other sessions by the session delegate, if any.
 */
abstract class BaseSessionsAdapter(
        timezone: ZoneId?,
        val timeHeaderDelegate: SessionTimeHeaderDelegate,
        val registrationSessionDelegate: RegistrationSessionDelegate,
        val sessionDelegate: SessionDelegate? = null
) : BaseSessionsAdapterKt(timezone), StickyHeaderSectionIndexer {

    companion object {
        /**
         * Each view type is also the key its delegate is registered under in delegateManager.
         */
        const val TIME_HEADER_VIEW_TYPE = 0
        // Registration sessions are sessions too, so their delegate must come before the session
        // delegate, which claims every Session.
        const val REGISTRATION_SESSION_VIEW_TYPE = 1
        const val SESSION_VIEW_TYPE = 2
    }

    val delegateManager = AdapterDelegatesManager<List<*>>()

    /**
     * Flat list of header and session rows, replaced only by setSessions.
     */
    var items: List<Any> = emptyList()
        private set

    var sections: Array<Any> = emptyArray()
        @JvmName("getSectionItems") get
        private set

    /**
     * Adapter position of each header, indexed by section.
     */
    private var sectionPositions = IntArray(0)
    /**
     * Section index of each adapter position, -1 for rows before the first header.
     */
    private var itemSections = IntArray(0)

    private lateinit var timeHeaderViewHolder: SessionTimeHeaderDelegate.SectionHeaderViewHolder

    init {
        delegateManager.addDelegate(TIME_HEADER_VIEW_TYPE, false, timeHeaderDelegate)
        delegateManager.addDelegate(REGISTRATION_SESSION_VIEW_TYPE, false, asListDelegate(registrationSessionDelegate))
        // Without a session delegate, only view types 0 and 1 are registered.
        sessionDelegate?.let { delegateManager.addDelegate(SESSION_VIEW_TYPE, false, asListDelegate(it)) }
    }

    /**
     * The cast checks only that the object is an AdapterDelegate; its item type isn't checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun asListDelegate(delegate: Any): AdapterDelegate<List<*>> = delegate as AdapterDelegate<List<*>>

    /**
     * Replaces the list with the given sessions, grouped by groupSessionsByTime.
     */
    fun setSessions(sessions: List<Session>) {
        items = groupSessionsByTime(sessions)
        buildSections()
        notifyDataSetChanged()
    }

    private fun buildSections() {
        val sectionList = mutableListOf<Any>()
        val positions = mutableListOf<Int>()
        // Sized to the new items list, so every row gets a section index.
        itemSections = IntArray(items.size)
        items.forEachIndexed { index, item ->
            if (isHeaderItem(item)) {
                sectionList.add(item)
                positions.add(index)
            }
            // A row gets the index of the last header at or before it. For example, items [10:00,
            // s1, s2, 11:00, s3] give sections [10:00, 11:00], positions [0, 3] and itemSections
            // [0, 0, 0, 1, 1].
            itemSections[index] = sectionList.size - 1
        }
        sections = sectionList.toTypedArray()
        sectionPositions = positions.toIntArray()
    }

    /**
     * View types of the rows that are headers.
     */
    open fun getHeaderViewTypes(): List<Int> = listOf(TIME_HEADER_VIEW_TYPE)

    /**
     * buildSections splits sections with this check. updateHeaderView still binds only
     * LocalDateTime sections and leaves the header unchanged for any other kind.
     */
    open fun isHeaderItem(item: Any): Boolean = item is LocalDateTime

    /**
     * Puts a time header view into the sticky header's content.
     */
    open fun prepareStickyHeaderView(stickyHeaderLayout: StickyHeaderLayout) {
        val parent = stickyHeaderLayout.findViewById<ViewGroup>(R.id.sticky_content)
        // The holder is kept in a lateinit field that updateHeaderView binds into. An update with
        // a time section before this call throws UninitializedPropertyAccessException.
        timeHeaderViewHolder = timeHeaderDelegate.onCreateViewHolder(parent).also {
            parent.addView(it.itemView)
        }
    }

    override fun updateHeaderView(stickyHeaderLayout: StickyHeaderLayout, topVisibleSection: Int) {
        // topVisibleSection must index into sections; -1 or an index past the end throws.
        val item = sections[topVisibleSection]
        if (item is LocalDateTime) {
            timeHeaderDelegate.onBindViewHolder(timeHeaderViewHolder, item)
        }
    }

    override fun getSections(): Array<Any> = sections

    /**
     * Out-of-range indexes give -1 instead of throwing. For example, with positions [0, 3],
     * section 1 gives 3 and section 2 gives -1.
     */
    override fun getPositionForSection(sectionIndex: Int): Int =
            if (sectionIndex < 0 || sectionIndex >= sectionPositions.size) -1 else sectionPositions[sectionIndex]

    override fun getSectionForPosition(position: Int): Int {
        if (itemSections.isEmpty() || position < 0) {
            return -1
        }
        // A position past the end is clamped to the last row, so position 7 in a 5-row list gets
        // row 4's section. An empty list or a negative position gives -1.
        return itemSections[minOf(position, itemSections.size - 1)]
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegateManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            delegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(items, position, holder)
    }
}
