/*
 * Runs a screen for picking attendees to add to an existing conversation. An attendee search
 * presenter drives the inherited list, toolbar and filter panel through its loading, paging,
 * result and filter callbacks, and the fragment sends search text, paging and filter choices back
 * to it. The "content_params" argument is read as SelectParticipantsParams, and its isPublic flag
 * decides three things: whether the block presenter is attached, whether each attendee is checked
 * for join status and blocks, and whether confirming adds the attendees at once or first asks
 * between adding them and starting a private conversation. Presenters are attached in onStart and
 * detached in onStop.
 */
package com.brivivel.android.app.fragments.chat

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters
import com.brivivel.android.app.model.attendee.AttendeeFilter
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.ProfileUtils
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.widget.notification.CounterFrameLayout

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class AddParticipantsFragment : BaseParticipantsSelectionFragment(), AppStageInjectable, AttendeeSearchPresenter.View, EventBlocksPresenter.View {

  @Inject
  lateinit var attendeesPresenter: AttendeeSearchPresenter

  @Inject
  lateinit var eventBlocksPresenter: EventBlocksPresenter

  override fun onSelectFilter(availableFilters: AttendeeAvailableFilters?, appliedFilter: AttendeeFilter?) {
    // The filter screen opens for a result with request code 0, and the chosen filter comes back
    // through onActivityResult.
    contentSwitcher().switchContentForResult(ContentTypes.ATTENDEE_FILTER, AttendeeFilterParams.create(appliedFilter, availableFilters), 0)
  }

  override fun applySearchPhrase(searchPhrase: CharSequence) {
    attendeesPresenter.search(searchPhrase.toString(), true)
  }

  // Asks whether to add to this conversation or start a new private one
  private fun checkForUserBlock(participants: ArrayList<ChatParticipant>) {
    // The positive button adds to the current conversation and the negative one creates a new
    // private conversation. The neutral cancel button has no callback here, so it only closes the
    // dialog.
    val builder = MaterialDialog.Builder(context!!)
    builder.title(R.string.add_new_member_title)
    builder.content(R.string.add_new_member_message)
    builder.positiveText(R.string.add_to_this_conversation)
    builder.onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
      onAdd(participants)
    })
    builder.negativeText(R.string.new_private_conversation)
    builder.onNegative(MaterialDialog.SingleButtonCallback { _, _ ->
      onCreateNew(participants)
    })
    builder.neutralText(android.R.string.cancel)
    builder.show()
  }

  private fun onAdd(participants: ArrayList<ChatParticipant>) {
    // The result goes to the host activity before the fragment closes, so it is set while the
    // activity is still reachable.
    baseActivity.setAddResult(participants)
    closeFragment()
  }

  private fun onCreateNew(participants: ArrayList<ChatParticipant>) {
    baseActivity.setCreateResult(participants)
    closeFragment()
  }

  override fun injectMembers(component: AppStageComponent) = component.inject(this)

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
    if (resultCode == Activity.RESULT_OK) {
      // Any OK result is read as a filter from the "filter" extra, whatever its request code, and
      // data is then required to be non-null.
      val attendeeFilter = data!!.getParcelableExtra<AttendeeFilter>("filter")
      attendeesPresenter.applyFilter(attendeeFilter)
    }
  }

  override fun onAttendeesLoading(loading: Boolean) {
    // During the first-page load the list stays in the layout but is hidden, the empty text is
    // removed and the spinner is shown. When loading finishes, the list scrolls back to row 0 so
    // new results start from the top.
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
    // Paging progress appears inside the adapter, not as the full-screen spinner.
    participantsAdapter.showProgress(loading)
  }

  override fun onAttendeesLoaded(attendees: List<Attendee>, totalCount: Int, showHeaders: Boolean) {
    if (showHeaders) {
      participantsAdapter.setItemsWithSections(attendees)
    } else {
      participantsAdapter.setItems(attendees)
    }
    // The placeholder depends on both the loaded count and the current query text, while the
    // filter panel gets totalCount rather than the loaded size.
    Utils.setEmptyPlaceholderForSearch(attendees.size, searchEditText.text, emptyText)
    filterPanelController.setFilteredResultCount(totalCount)
  }

  override fun onAttendeesLoadingError(error: Throwable) {
    Timber.w(error, "Attendee loading error")
    Utils.showAlert(context, getString(R.string.unknown_error))
  }

  override fun onFilteringEnabled(enabled: Boolean) {
    toolbar.menu.findItem(R.id.attendee_filter).isVisible = enabled
  }

  override fun onFilterApplied(appliedFilter: AttendeeFilter?) {
    val filterItem: MenuItem = toolbar.menu.findItem(R.id.attendee_filter)
    // A null filter leaves the panel and the badge unchanged. A filter with 0 applied entries
    // hides the panel and sets the badge to 0.
    appliedFilter?.let {
      val appliedFiltersCount = it.appliedFiltersCount()
      filterPanelController.changeVisibility(appliedFiltersCount > 0)
      filterItem.actionView.findViewById<CounterFrameLayout>(R.id.filters_frame).setCounterValue(appliedFiltersCount)
    }
  }

  override fun onStart() {
    attendeesPresenter.attachView(this)
    // The same argument parsing appears in four methods. Missing arguments or a missing key throw
    // IllegalStateException, and a different params type fails the cast.
    val bundle = arguments ?: throw IllegalStateException("Fragment arguments is empty")
    val params = (bundle.getParcelable<ContentParams>("content_params") ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
    attendeesPresenter.setConversationId(params.conversationId)
    // Block state is tracked only for non-public conversations.
    if (!params.isPublic) {
      eventBlocksPresenter.attachView(this)
    }
    // The confirm button is restored from the helper's selected count, so it matches any selection
    // kept from before the restart.
    enableConfirmButton(participantSelectionHelper.selectedCount > 0)
    super.onStart()
  }

  override fun onStop() {
    attendeesPresenter.detachView()
    val bundle = arguments ?: throw IllegalStateException("Fragment arguments is empty")
    val params = (bundle.getParcelable<ContentParams>("content_params") ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
    if (!params.isPublic) {
      // This mirrors the condition in onStart, re-read from the same arguments, so only a
      // presenter that was attached gets detached.
      eventBlocksPresenter.detachView()
    }
    super.onStop()
  }

  override fun onBlockedProfilesUpdated() {
    participantsAdapter.notifyDataSetChanged()
  }

  override fun onParticipantsSelected(participants: ArrayList<ChatParticipant>) {
    val bundle = arguments ?: throw IllegalStateException("Fragment arguments is empty")
    val params = (bundle.getParcelable<ContentParams>("content_params") ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
    // Public conversations add the selection directly. Others ask whether to add it here or start
    // a private conversation.
    if (params.isPublic) {
      onAdd(participants)
    } else {
      checkForUserBlock(participants)
    }
  }

  override fun isAbleToSelectAttendee(attendee: Attendee, displayMessage: Boolean): Boolean {
    val bundle = arguments ?: throw IllegalStateException("Fragment arguments is empty")
    val params = (bundle.getParcelable<ContentParams>("content_params") ?: throw IllegalStateException("Parameters not found")) as SelectParticipantsParams
    // The builder is created even when no dialog ends up shown.
    val builder = MaterialDialog.Builder(context!!)
    if (!params.isPublic) {
      // Join status is checked before blocks, so an attendee who has not joined and is also
      // blocked only gets the not-joined message. The event is logged whether or not a message is
      // shown.
      if (!ProfileUtils.isAbleToChat(attendee.inviteStatus())) {
        if (displayMessage) {
          builder.showParticipantHasNotJoined()
        }
        Logbook.logChatUserHasNotJoinedEvent("group_chat_participants_search")
        return false
      }
      if (eventBlocksPresenter.isBlocked(attendee)) {
        if (displayMessage) {
          // Offers to unblock the selected user
          builder.content(R.string.participant_blocked_message)
          builder.positiveText(android.R.string.cancel)
          builder.negativeText(R.string.unblock_this_user)
          // Cancel sits on the positive button and unblocking on the negative one. Either way this
          // call returns false, so the attendee has to be selected again after unblocking.
          builder.onNegative(MaterialDialog.SingleButtonCallback { _, _ -> eventBlocksPresenter.unblock(attendee) })
          builder.show()
        }
        return false
      }
    }
    return true
  }

  override fun onAttendeesSelectionChanged(attendees: List<Attendee>) {
    enableConfirmButton(attendees.isNotEmpty())
    chipsPresenter.updateChips(attendees)
    val selectedCount = attendees.size
    // The subtitle is null when nothing is selected. For example, 3 selected gives "3 selected" in
    // Text_14_Medium, while 0 clears the subtitle and uses Text_20_Medium.
    val subtitle = selectedCount.takeIf { it != 0 }?.run { String.format(Locale.getDefault(), "%d selected", selectedCount) }
    toolbar.run {
      val appearance = when (subtitle) {
        null -> R.style.Text_20_Medium
        else -> R.style.Text_14_Medium
      }
      toolbar.setSubtitleTextAppearance(context, appearance)
    }
    toolbar.subtitle = subtitle
  }

  private fun enableConfirmButton(enable: Boolean) {
    onMenuItem(R.id.create_conversation) {
      // 51 out of 255 dims the icon to about 20% opacity while the item is disabled.
      icon.alpha = if (enable) 255 else 51
      isEnabled = enable
    }
  }

  private fun onMenuItem(itemId: Int, action: MenuItem.() -> Unit) {
    val item = toolbar.menu.findItem(itemId)
    // The lambda runs with the found menu item as its receiver, so callers set icon and isEnabled
    // directly.
    action.invoke(item)
  }

}
