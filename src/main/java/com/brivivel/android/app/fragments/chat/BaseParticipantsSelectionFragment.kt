/*
 * Builds a participant picker: a searchable, paged attendee list, with the chosen attendees shown
 * as removable chips next to a search field. onViewCreated creates the chip and selection helpers
 * first, then the toolbar, search field and list, which all call into them. The injected chips
 * presenter is attached only between onStart and onStop, and it drives the chip UI through the
 * onInsertChip, onUpdateChip and onRemoveChip callbacks. Subclasses fill in the abstract hooks for
 * filtering, paging, applying the search phrase and validating or completing a selection. All
 * colors are read once, from the cursor state current at setup.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.participants.AttendeeParticipantAdapter
import com.brivivel.android.app.analytics.keen.KeenHelper
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.requestademo.HubSettings
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.params.isSingleChoice
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.BrivivelEditText
import com.brivivel.android.app.widget.SimpleTextWatcher
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior
import com.brivivel.android.app.widget.controller.FilterPanelController
import com.brivivel.android.app.widget.progress.MaterialProgressView
import com.google.android.material.appbar.AppBarLayout
import com.yheriatovych.reductor.Cursor

import javax.inject.Inject

/**
 * Implements ParticipantChipsPresenter.View, so the presenter's chip events land in the
 * onInsertChip, onUpdateChip and onRemoveChip overrides below.
 */
abstract class BaseParticipantsSelectionFragment : BaseAppFragmentKt(), ParametrizedFragment, ParticipantChipsPresenter.View {

    @Inject lateinit var keenHelper: KeenHelper
    @Inject lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>
    @Inject lateinit var hubSettingsCursor: Cursor<HubSettings>
    @Inject lateinit var chipsPresenter: ParticipantChipsPresenter

    /**
     * These lateinit properties are assigned during onViewCreated, so reading them any earlier
     * throws UninitializedPropertyAccessException. Subclasses can read them but cannot reassign
     * them.
     */
    lateinit var filterPanelController: FilterPanelController
        private set
    lateinit var participantSelectionHelper: ParticipantSelectionHelper
        private set
    private lateinit var chipsHelper: ParticipantChipsHelper
    lateinit var participantsAdapter: AttendeeParticipantAdapter
        private set

    private val appBarLayout by bindView<AppBarLayout>(R.id.appbar)
    val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val filterResultsView by bindView<View>(R.id.filter_results_layout)
    val recyclerView by bindView<RecyclerView>(R.id.recycler_view)
    val emptyText by bindView<TextView>(R.id.empty_text)
    val searchEditText by bindView<BrivivelEditText>(R.id.attendee_search)
    val progressView by bindView<MaterialProgressView>(R.id.progress_wheel)

    override fun getLayoutResource(): Int = R.layout.fragment_select_participants

    override fun hideSystemToolbar(): Boolean = true

    private fun setupToolbar() = with(toolbar) {
        // Every params cast in this class assumes the fragment was opened with
        // SelectParticipantsParams; any other params type throws ClassCastException.
        title = (params as SelectParticipantsParams).title
        setTitleTextAppearance(context, R.style.Text_12)
        setTitleTextColor(colorsCursor.state.text())
        setSubtitleTextColor(colorsCursor.state.subtitle())
        navigationIcon = Utils.tintedDrawable(context, R.drawable.ic_close, colorsCursor.state.foreground())
        setNavigationOnClickListener { closeFragment() }
        setupMenu(this)
    }

    override fun startInModalMode(): Boolean = true

    private fun setupMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.menu_participants_selection)

        // This is created here rather than in onViewCreated, so filterPanelController exists only
        // once setupToolbar has run. onClearFilters is handed over as the panel's clear callback.
        filterPanelController = FilterPanelController(filterResultsView, ::onClearFilters)
        filterPanelController.setPanelColor(colorsCursor.state.background())

        // The filter icon lives inside the menu item's action view, so its click goes to
        // openFilterPanel rather than to a menu-item listener.
        val filterIcon = toolbar.menu.findItem(R.id.attendee_filter)
                .actionView.findViewById(R.id.filters_icon) as ImageView
        filterIcon.setColorFilter(colorsCursor.state.foreground())
        filterIcon.setOnClickListener { _ -> openFilterPanel() }

        val createConversationMenuItem = toolbar.menu.findItem(R.id.create_conversation)
        createConversationMenuItem.icon = Utils.tintedDrawable(createConversationMenuItem.icon,
                colorsCursor.state.foreground())
        // Returning true consumes the click after participantSelectionHelper.createParty runs.
        createConversationMenuItem.setOnMenuItemClickListener {
            participantSelectionHelper.createParty()
            true
        }

        val isSingleChoice = (params as SelectParticipantsParams).isSingleChoice
        // In single-choice mode the create-conversation action is hidden entirely.
        createConversationMenuItem.isVisible = !isSingleChoice
    }

    /**
     * Expanding the app bar and moving focus to the list takes focus away from the search field
     * after the keyboard is hidden.
     */
    protected fun hideKeyboard() {
        Utils.hideKeyboard(context, searchEditText)
        appBarLayout.setExpanded(true)
        recyclerView.requestFocus()
    }

    /**
     * Both helpers must exist before setupToolbar, setupSearchView and setupParticipantsView run,
     * because the listeners and the adapter those methods install use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        chipsHelper = ParticipantChipsHelper(view).apply {
            onRemove = { chip -> chipsPresenter.removeChip(chip.id) }
            onSelect = { chip -> chipsPresenter.onChipSelected(chip.id) }
        }

        // onParticipantsSelected is passed as the completion callback; the other hooks validate
        // each toggle, report selection changes and signal when the limit is hit.
        participantSelectionHelper = ParticipantSelectionHelper(params as SelectParticipantsParams,
                ::onParticipantsSelected).apply {
            onValidateSelection = ::isAbleToSelectAttendee
            onSelectionChanged = ::onAttendeesSelectionChanged
            onSelectionMaxReached = ::onMaxSelectedAttendeeReached
        }

        appBarLayout.setBackgroundColor(colorsCursor.state.background())
        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout)

        setupToolbar()
        setupSearchView()
        setupParticipantsView()
    }

    /**
     * Shows a short toast with participantLimit formatted into the limit-reached string.
     */
    private fun onMaxSelectedAttendeeReached() =
            Toast.makeText(context, getString(R.string.people_selection_limit_reached,
                    (params as SelectParticipantsParams).participantLimit), Toast.LENGTH_SHORT).show()

    override fun onStart() {
        super.onStart()
        // The presenter is attached before the search is re-run with the field's current text, so
        // returning to the fragment refreshes the list for the existing phrase. Focus is requested
        // only after a 500 ms delay.
        chipsPresenter.attachView(this)
        with(searchEditText) {
            search(text)
            postDelayed({ requestFocus() }, 500L)
        }
    }

    override fun onStop() {
        // The presenter is detached before super.onStop, mirroring the attach order in onStart.
        chipsPresenter.detachView()
        super.onStop()
    }

    private fun setupSearchView() {
        with(searchEditText) {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    onSearchPhraseChanged(s, before, count)
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Only the IME search action is consumed; any other action returns false so
                    // the default handling proceeds.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        search(searchEditText.text)
                        hideKeyboard()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            // Delete on an empty input selects the last chip, or removes the selected one
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // With text present the Delete key is not consumed, so the field deletes
                    // normally. On an empty field the first Delete selects the last chip
                    // (getSelectedChipId is -1), and a second Delete removes that chip through the
                    // presenter.
                    if (text.isNullOrEmpty()) {
                        val chipId = chipsHelper.getSelectedChipId()
                        if (chipId == -1) {
                            chipsHelper.selectLast()
                        } else {
                            chipsPresenter.removeChip(chipId)
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * oldSize and currentSize come from the watcher's before and count, the replaced and inserted
     * character counts. When a chip is selected and they differ, the edit replaces the chip.
     * Example: on an empty field with a chip selected, typing "c" gives 0 and 1, so the chip is
     * removed, the text becomes "c" and the cursor sits at 1. Because also returns the non-null
     * id, search is skipped in that branch.
     */
    private fun onSearchPhraseChanged(phrase: CharSequence, oldSize: Int, currentSize: Int) {
        chipsHelper.getSelectedChipId()
                .takeIf { id -> id != -1 && oldSize != currentSize }
                ?.also {
                    chipsPresenter.removeChip(it)
                    with(searchEditText) {
                        // Keep only the newly entered characters
                        if (currentSize > oldSize) {
                            setText(phrase.subSequence(oldSize, currentSize))
                            setSelection(currentSize - oldSize)
                        } else {
                            // When nothing was inserted beyond what was replaced, for example a
                            // deletion, the field is simply cleared.
                            searchEditText.setText(null)
                        }
                    }
                }
                ?: search(phrase)
    }

    private fun setupParticipantsView() {
        with(recyclerView) {
            // The adapter receives participantSelectionHelper, so checking a row goes through the
            // same validation and limit callbacks.
            adapter = AttendeeParticipantAdapter(context, participantSelectionHelper,
                    hubSettingsCursor.state).also { participantsAdapter = it }
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                    // Starting a drag hides the keyboard and drops any chip selection.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                        chipsHelper.clearSelection()
                    }
                }

                // Paging triggers when fewer than LOADING_THRESHOLD items lie past the last
                // visible one. Example: with 100 items and position 75 last visible, 25 < 30, so
                // loadNextPage runs. It runs again on every scroll callback while inside that
                // window, so implementations must tolerate repeated calls.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = this@with.layoutManager
                    if (manager is LinearLayoutManager) {
                        val totalItems = manager.itemCount
                        val visibleItems = manager.findLastVisibleItemPosition()
                        if (totalItems - visibleItems < LOADING_THRESHOLD) {
                            loadNextPage()
                        }
                    }
                }
            })
        }
    }

    override fun onInsertChip(position: Int, chipId: Int, attendee: Attendee) {
        // Attendees without a badge get no chip; the chip label is the badge's name. After an
        // insert the search field is cleared, but only if it had text.
        attendee.badge()?.let { badge ->
            chipsHelper.insertChip(position, chipId, badge.attrs().name())
            searchEditText.let {
                with(it) { if (text.isNullOrEmpty()) null else this }
            }
                    ?.setText(null)
        }
    }

    override fun onUpdateChip(chipId: Int, attendee: Attendee) {
        // The label is updated only when the attendee has a badge.
        attendee.badge()?.let { badge ->
            chipsHelper.updateChip(chipId, badge.attrs().name())
        }
    }

    override fun onRemoveChip(chipId: Int, attendee: Attendee) {
        // Besides removing the chip, this unchecks the attendee and refreshes the whole list so
        // its row shows as unselected.
        chipsHelper.removeChip(chipId)
        participantSelectionHelper.uncheck(attendee)
        participantsAdapter.notifyDataSetChanged()
    }

    override fun onParticipantChipSelected(attendee: Attendee) {
        // NOP
    }

    private fun search(searchPhrase: CharSequence?) {
        // A null phrase does nothing. Otherwise every call, including each text change, is
        // reported to analytics before applySearchPhrase runs.
        searchPhrase?.let {
            keenHelper.reportAttendeeSearch(it.toString())
            applySearchPhrase(it)
        }
    }

    abstract fun openFilterPanel()

    abstract fun onClearFilters()

    abstract fun loadNextPage()

    abstract fun applySearchPhrase(phrase: CharSequence)

    abstract fun onAttendeesSelectionChanged(attendees: List<Attendee>)

    abstract fun onParticipantsSelected(participants: ArrayList<ChatParticipant>)

    /**
     * Installed as onValidateSelection; the selected flag comes from the selection helper.
     */
    abstract fun isAbleToSelectAttendee(attendee: Attendee, selected: Boolean): Boolean

    companion object {
        /**
         * This is the number of items remaining past the last visible row below which the next
         * page is requested.
         */
        const val LOADING_THRESHOLD = 30
    }
}
