/*
 * Lets the user pick chat participants from a searchable, filterable attendee list, then either
 * creates a conversation or opens an existing one. Between onStart and onStop the fragment is the
 * view of AttendeeSearchPresenter and EventBlocksPresenter. Search, paging and filter actions go
 * to the attendee presenter, which calls back with loading states, results and filter changes.
 * Each selection change updates the confirm button, the chips and a selected/limit subtitle.
 * Several methods read SelectParticipantsParams from the "content_params" argument and throw
 * IllegalStateException if it is missing; single-choice mode creates the conversation at once,
 * otherwise a suggestions sheet comes first.
 */
package com.brivivel.android.app.fragments.chat

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters
import com.brivivel.android.app.model.attendee.AttendeeFilter
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.params.isSingleChoice
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.ProfileUtils
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.widget.notification.CounterFrameLayout
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class SelectParticipantsFragment :
        BaseParticipantsSelectionFragment(),
        AppStageInjectable,
        AttendeeSearchPresenter.View,
        EventBlocksPresenter.View{

    @Inject lateinit var attendeesPresenter: AttendeeSearchPresenter
    @Inject lateinit var eventBlocksPresenter: EventBlocksPresenter

    /**
     * Fills both lateinit presenters from the app-stage component; touching either presenter
     * before this runs throws.
     */
    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun loadNextPage() {
        attendeesPresenter.loadMore()
    }

    override fun openFilterPanel() {
        attendeesPresenter.selectFilter()
    }

    override fun onClearFilters() {
        attendeesPresenter.applyFilter(AttendeeFilter.empty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applies the filter returned under the "filter" extra only when the result is RESULT_OK;
        // any other result makes takeIf yield null, so nothing is applied. The data!! throws if an
        // OK result arrives without an intent.
        attendeesPresenter
                .takeIf { resultCode == Activity.RESULT_OK }
                ?.applyFilter(data!!.getParcelableExtra<AttendeeFilter>("filter"))
    }

    override fun onStart() {
        attendeesPresenter.attachView(this)
        eventBlocksPresenter.attachView(this)
        // Confirm is enabled only for more than one selected participant, e.g. 1 selected leaves
        // it dimmed and 2 enable it; the subtitle is rebuilt from the helper's current count.
        val showConfirmButton = participantSelectionHelper.selectedCount > 1
        enableConfirmButton(showConfirmButton)
        updateSubtitle(toolbar, participantSelectionHelper.selectedCount)
        super.onStart()
    }

    override fun onStop() {
        // Pairs each attachView made in onStart with a detach.
        attendeesPresenter.detachView()
        eventBlocksPresenter.detachView()
        super.onStop()
    }

    // view callbacks

    override fun onAttendeesLoading(loading: Boolean) {
        // While loading, the list keeps its layout space (INVISIBLE) and the empty text is
        // removed. When loading ends the list scrolls back to the top, so new results start at the
        // first item; the empty text is restored only by onAttendeesLoaded.
        if (loading) {
            recyclerView.visibility = View.INVISIBLE
            emptyText.visibility = View.GONE
            progressView.show()
        } else {
            recyclerView.visibility = View.VISIBLE
            recyclerView.scrollToPosition(0)
            progressView.hide()
        }
    }

    override fun onAttendeesLoadingMore(loading: Boolean) {
        participantsAdapter.showProgress(loading)
    }

    override fun onBlockedProfilesUpdated() {
        participantsAdapter.notifyDataSetChanged()
    }

    override fun onAttendeesLoaded(attendees: MutableList<Attendee>, totalCount: Int, showHeaders: Boolean) {
        val adapter = participantsAdapter
        // showHeaders picks a sectioned or a flat list. The placeholder depends on the loaded size
        // and the current search text, and the panel shows totalCount, which can differ from
        // attendees.size when results are paged.
        if (showHeaders) {
            adapter.setItemsWithSections(attendees)
        } else {
            adapter.setItems(attendees)
        }

        Utils.setEmptyPlaceholderForSearch(attendees.size, searchEditText.text, emptyText)
        filterPanelController.setFilteredResultCount(totalCount)
    }

    override fun onSelectFilter(availableFilters: AttendeeAvailableFilters?, appliedFilter: AttendeeFilter?) {
        // runCatching catches and drops any exception from the switch, so a failed navigation
        // leaves this screen as it is.
        contentSwitcher().runCatching {
            switchContent(SwitcherParams.Producer.create(ContentTypes.ATTENDEE_FILTER,
                    AttendeeFilterParams.create(appliedFilter, availableFilters), requestCode = 0))
        }
    }

    override fun onFilterApplied(appliedFilter: AttendeeFilter?) {
        val filterMenuItem = toolbar.menu.findItem(R.id.attendee_filter)
        // A null filter leaves the panel and the badge untouched. Otherwise the panel shows only
        // when at least one filter is applied, e.g. 2 applied filters make it visible and set the
        // badge to 2.
        appliedFilter?.let {
            val filtersAmount = appliedFilter.appliedFiltersCount()
            filterPanelController.changeVisibility(filtersAmount > 0)
            val counterFrameLayout = filterMenuItem.actionView.findViewById<CounterFrameLayout>(R.id.filters_frame)
            counterFrameLayout.setCounterValue(filtersAmount)
        }
    }

    override fun onAttendeesLoadingError(error: Throwable) {
        Timber.d(error, "Attendee loading error")
        Utils.showAlert(context, getString(R.string.unknown_error))
    }

    override fun onFilteringEnabled(enabled: Boolean) {
        val arguments = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (arguments.getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
        val filterMenuItem = toolbar.menu.findItem(R.id.attendee_filter)
        // The filter item appears only when the presenter enables filtering and the screen is not
        // single-choice.
        filterMenuItem.isVisible = enabled && !params.isSingleChoice
    }

    override fun applySearchPhrase(searchPhrase: CharSequence) {
        attendeesPresenter.search(searchPhrase.toString(), true)
    }

    private inline fun onMenuItem(itemId: Int, action: (MenuItem) -> Unit) {
        val item = toolbar.menu.findItem(itemId)
        action(item)
    }

    // dims the confirm icon and disables the item until enough participants are selected
    private fun enableConfirmButton(enable: Boolean) {
        // The disabled state uses alpha 51 of 255, about a fifth of full opacity.
        onMenuItem(R.id.create_conversation) { item ->
            item.icon.alpha = if (enable) 255 else 51
            item.isEnabled = enable
        }
    }

    private fun updateSubtitle(toolbar: Toolbar, selectedCount: Int) {
        val arguments = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (arguments.getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
        // Single-choice mode has no subtitle and uses the larger text style. Otherwise the
        // subtitle shows count and limit, e.g. 3 selected with a limit of 10 gives "3/10" in the
        // 14 style, with digits formatted for the default locale.
        val subtitle: String?
        if (params.isSingleChoice) {
            subtitle = null
        } else {
            subtitle = String.format(Locale.getDefault(), "%d/%d",
                    selectedCount, params.participantLimit)
        }
        toolbar.setSubtitleTextAppearance(toolbar.context,
                if (subtitle == null) R.style.Text_20_Medium else R.style.Text_14_Medium)
        toolbar.subtitle = subtitle
    }

    override fun onAttendeesSelectionChanged(attendees: List<Attendee>) {
        // Uses the same more-than-one rule as onStart, counted from the new selection list.
        val buttonVisible = attendees.size > 1
        enableConfirmButton(buttonVisible)
        chipsPresenter.updateChips(attendees)
        updateSubtitle(toolbar, attendees.size)
    }

    // ------------ create conversation ---------------

    override fun onParticipantsSelected(participants: ArrayList<ChatParticipant>) {
        // Single-choice mode creates the conversation directly. Otherwise the bottom sheet lets
        // the user create a new conversation or open a suggested one; its handlers are set after
        // show returns. The activity!! throws if the fragment is detached.
        val arguments = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (arguments.getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
        if (params.isSingleChoice) {
            onCreateConversation(participants)
        } else {
            val fm = activity!!.supportFragmentManager
            val sheet = SuggestedConversationsBottomSheet.show(fm, participants)
            sheet.onCreateConversation = ::onCreateConversation
            sheet.onConversationSelected = ::onSuggestedConversationSelected
        }
    }

    private fun onCreateConversation(participants: ArrayList<ChatParticipant>) {
        // Hands the participants to the base activity as the create result, then closes this
        // screen.
        baseActivity.setCreateResult(participants)
        closeFragment()
    }

    private fun onSuggestedConversationSelected(conversation: Conversation) {
        // Opens the chosen existing conversation; exceptions are dropped as in onSelectFilter.
        contentSwitcher().runCatching {
            switchContent(SwitcherParams.Producer.create(ContentTypes.CONVERSATION,
                    ConversationParams(conversation)))
        }
    }

    /**
     * An attendee is selectable only if the invite status allows chat and, in multi-choice mode,
     * the attendee is not blocked. A not-joined attendee gets an optional dialog and a logged
     * event. A blocked attendee gets an optional dialog with an unblock action. Single-choice mode
     * skips the block check, and showMessage false makes the whole check silent.
     */
    override fun isAbleToSelectAttendee(attendee: Attendee, showMessage: Boolean): Boolean {
        val arguments = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (arguments.getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
        val builder = MaterialDialog.Builder(context!!)
        val isAbleToChat = ProfileUtils.isAbleToChat(attendee.inviteStatus())
        var isBlocked = false
        if (!isAbleToChat) {
            if (showMessage) {
                builder.showParticipantHasNotJoined()
            }
            params.isSingleChoice
            Logbook.logChatUserHasNotJoinedEvent("group_chat_participants_search")
        } else {
            if (!params.isSingleChoice) {
                isBlocked = eventBlocksPresenter.isBlocked(attendee)
                if (isBlocked) {
                    if (showMessage) {
                        builder.content(R.string.participant_blocked_message)
                        builder.positiveText(android.R.string.cancel)
                        builder.negativeText(R.string.unblock_this_user)
                        // The unblock button runs after this method has returned, so this call
                        // still reports the attendee as not selectable; only a later check can see
                        // the unblock.
                        builder.onNegative(MaterialDialog.SingleButtonCallback { _, _ -> eventBlocksPresenter.unblock(attendee) })
                        builder.show()
                    }
                }
            }
        }

        return isAbleToChat && !isBlocked
    }

}
