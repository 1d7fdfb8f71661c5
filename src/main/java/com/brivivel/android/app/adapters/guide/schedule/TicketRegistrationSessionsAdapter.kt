/*
 * Builds a two-level schedule list in which each start date is followed by its start times, and
 * each time by the sessions that start then, all taken in the given timezone. A date header
 * delegate is registered under its own view type alongside the base time headers, and both header
 * kinds count as headers. For the sticky header, prepareStickyHeaderView creates one holder for
 * each kind inside sticky_content. updateHeaderView then shows whichever kind matches the top
 * visible section, so prepareStickyHeaderView must run first.
 */
package com.brivivel.android.app.adapters.guide.schedule

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate.SectionHeaderViewHolder
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.features.items.startTimeRelativeTo
import com.brivivel.android.app.widget.StickyHeaderLayout

import java.util.TreeMap

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class TicketRegistrationSessionsAdapter(context: Context,
                                        timezone: ZoneId) : BaseSessionsAdapter(
        timezone,
        SessionTimeHeaderDelegate.forScheduleSessions(context),
        RegistrationSessionDelegate(context, timezone)
) {

    companion object {
        /**
         * Used both when registering the date delegate and in getHeaderViewTypes, so the two stay
         * in step.
         */
        private const val DATE_HEADER_VIEW_TYPE = 10
    }

    /**
     * Set only by prepareStickyHeaderView; updateHeaderView throws
     * UninitializedPropertyAccessException if it is called before that.
     */
    private lateinit var dateHeaderViewHolder: SectionHeaderViewHolder
    private lateinit var timeHeaderViewHolder: SectionHeaderViewHolder

    private val dateHeaderDelegate = DateHeaderDelegate()

    init {
        delegateManager.addDelegate(DATE_HEADER_VIEW_TYPE, false, dateHeaderDelegate)
    }

    override fun groupSessionsByTime(sessions: List<Session>): List<Any> {
        val result = mutableListOf<Any>()

        // Dates come from the start time converted to the adapter's timezone, so a session near
        // midnight may fall on a different day than it would in another zone.
        val sessionsByDate = TreeMap<LocalDate, MutableList<Session>>()
        for (session in sessions) {
            val date = session.startTimeRelativeTo(timezone).toLocalDate()
            sessionsByDate.getOrPut(date) { mutableListOf<Session>() }
                    .add(session)
        }

        // Each day's sessions are regrouped into a TreeMap by exact start time, so times sort in
        // ascending order within the day.
        val sessionsByDateAndTime = sessionsByDate.mapValues { (_, sessionsByDate) ->
            return@mapValues TreeMap<LocalDateTime, MutableList<Session>>().also {
                for (session in sessionsByDate) {
                    val time = session.startTimeRelativeTo(timezone)
                    it.getOrPut(time) { mutableListOf<Session>() }
                            .add(session)
                }
            }
        }
        // For example, two sessions s1 and s2 at time t1 on day d1, and s3 at t2 on day d2,
        // produce [d1, t1, s1, s2, d2, t2, s3].
        for ((date, sessionsByTime) in sessionsByDateAndTime) {
            result.add(date)
            for ((time, sessionAtHourAndDay) in sessionsByTime) {
                result.add(time)
                result.addAll(sessionAtHourAndDay)
            }
        }

        return result
    }

    // Walks back from the position to the nearest date header.
    fun getDateSectionForPosition(position: Int): LocalDate? {
        // Returns null if no date header precedes the position; the position must be below
        // items.size, or the indexing fails.
        var pos = position
        while (pos >= 0) {
            val item = items[pos]

            if (item is LocalDate) {
                return item
            } else {
                pos--
            }
        }

        return null
    }

    override fun getHeaderViewTypes(): List<Int> = super.getHeaderViewTypes() + DATE_HEADER_VIEW_TYPE

    /**
     * indexOf compares with equals, so any equal LocalDate matches its header, and -1 becomes
     * null.
     */
    fun getPositionOf(date: LocalDate): Int? = items.indexOf(date).takeUnless { it == -1 }

    override fun prepareStickyHeaderView(stickyHeaderLayout: StickyHeaderLayout) {
        // Both holders go into the same sticky_content container, and updateHeaderView keeps only
        // one of them visible.
        val parent = stickyHeaderLayout.findViewById<ViewGroup>(R.id.sticky_content)

        parent.also { sticky ->
            dateHeaderViewHolder = dateHeaderDelegate.onCreateViewHolder(sticky).also {
                sticky.addView(it.itemView)
            }

            timeHeaderViewHolder = timeHeaderDelegate.onCreateViewHolder(sticky).also {
                sticky.addView(it.itemView)
            }
        }
    }

    override fun updateHeaderView(stickyHeaderLayout: StickyHeaderLayout, topVisibleSection: Int) {
        // An item that is neither a LocalDate nor a LocalDateTime leaves both sticky views
        // unchanged.
        val item = sections[topVisibleSection]
        if (item is LocalDate) {
            dateHeaderViewHolder.itemView.visibility = View.VISIBLE
            timeHeaderViewHolder.itemView.visibility = View.GONE
            dateHeaderDelegate.onBindViewHolder(dateHeaderViewHolder, item)
        } else if (item is LocalDateTime) {
            timeHeaderViewHolder.itemView.visibility = View.VISIBLE
            dateHeaderViewHolder.itemView.visibility = View.GONE
            timeHeaderDelegate.onBindViewHolder(timeHeaderViewHolder, item)
        }
    }

    override fun isHeaderItem(item: Any): Boolean = (item is LocalDate || item is LocalDateTime)
}
