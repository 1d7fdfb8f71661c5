/*
 * Extension functions on MaterialDialog.Builder that each set up one chat confirmation or notice
 * dialog and then show it straight away. Each one takes its title, message and button labels from
 * resources and connects the buttons to the caller's lambdas. Because every function ends with
 * show(), the caller passes a fresh builder and gets back nothing to configure further.
 */
package com.brivivel.android.app.fragments.chat

import android.text.TextUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.ChatParticipant

fun MaterialDialog.Builder.showAddToConversation(onAdd: () -> Unit, onCreateNew: () -> Unit) {
  title(R.string.add_new_member_title)
  content(R.string.add_new_member_message)
  positiveText(R.string.add_to_this_conversation)
  onPositive { dialog, which -> onAdd() }
  negativeText(R.string.new_private_conversation)
  onNegative { dialog, which -> onCreateNew() }
  neutralText(android.R.string.cancel)
  show()
}

/**
 * The lambda, named onUnblock here, runs when the positive "block" button is pressed.
 */
fun MaterialDialog.Builder.showBlockOpponent(onUnblock: () -> Unit) {
  title(R.string.block_dialog_title)
  content(R.string.chat_block_user_alert)
  negativeText(android.R.string.cancel)
  positiveText(R.string.block)
  positiveColorRes(R.color.salmon)
  onPositive { dialog, which -> onUnblock() }
  show()
}

fun MaterialDialog.Builder.showBlockedParticipants(participants: List<ChatParticipant>, onContinue: () -> Unit, onLeave: () -> Unit) {
  // The plural form is chosen by the participant count, and the names are the participants'
  // toString() values joined with ", ". For example, two participants give the plural form with
  // "A, B".
  val content = context.resources.getQuantityString(R.plurals.continue_conversation_message,
      participants.size, TextUtils.join(", ", participants))
  title(R.string.continue_conversation)
  content(content)
  negativeText(R.string.leave)
  negativeColorRes(R.color.salmon)
  onNegative { dialog, which -> onLeave() }
  positiveText(R.string.continue_verb)
  onPositive { dialog, which -> onContinue() }
  // The dialog can't be dismissed by back or an outside tap, so the user must choose to leave or
  // to continue.
  cancelable(false)
  show()
}

fun MaterialDialog.Builder.showClearChat(onClear: () -> Unit) {
  title(R.string.chat_clear)
  content(R.string.chat_clear_alert)
  negativeText(android.R.string.cancel)
  positiveText(R.string.clear)
  onPositive { dialog, which -> onClear() }
  show()
}

fun MaterialDialog.Builder.showDelete(onDelete: () -> Unit) {
  title(R.string.delete_conversation_dialog_title)
  content(R.string.delete_conversation_dialog_message)
  positiveColorRes(R.color.salmon)
  negativeText(android.R.string.cancel)
  positiveText(R.string.delete)
  onPositive { dialog, which -> onDelete() }
  show()
}

/**
 * There is no callback, so the close button only dismisses the dialog.
 */
fun MaterialDialog.Builder.showInvitationDisabled() {
  content(R.string.people_invitation_is_disabled)
  positiveText(R.string.close)
  show()
}

fun MaterialDialog.Builder.showLeave(publicConversation: Boolean, onLeave: () -> Unit) {
  // Public conversations get only a message with no title, while private ones get both.
  if (publicConversation) {
    content(R.string.leave_channel_confirmation_text)
  } else {
    title(R.string.leave_conversation_question)
    content(R.string.leave_conversation_confirmation_text)
  }
  positiveText(R.string.leave)
  negativeText(android.R.string.cancel)
  positiveColorRes(R.color.salmon)
  onPositive { dialog, which ->
    onLeave()
  }
  show()
}

/**
 * The default onCancel does nothing, so callers can leave it out.
 */
fun MaterialDialog.Builder.showMessagingDisabled(onEnable: () -> Unit, onCancel: () -> Unit = {}) {
  title(R.string.enable_messaging_dialog_title)
  content(R.string.enable_messaging_dialog_content)
  positiveText(R.string.enable)
  onPositive { dialog, which ->
    onEnable()
  }
  negativeText(android.R.string.cancel)
  onNegative { dialog, which ->
    onCancel()
  }
  // Without this, dismissing outside the buttons would call neither onEnable nor onCancel.
  cancelable(false)
  show()
}

fun MaterialDialog.Builder.showMessagingDisabledByOrganizer(onClose: () -> Unit = {}) {
  title(R.string.conversations_list_disabled)
  content(R.string.conversations_list_disabled_by_organizer_message)
  negativeText(R.string.close)
  // onAny fires for every button, but only the negative close button is set, so pressing it calls
  // onClose.
  onAny { dialog, which ->
    onClose()
  }
  cancelable(false)
  show()
}

fun MaterialDialog.Builder.showParticipantBlocked(onUnblock: () -> Unit) {
  content(R.string.participant_blocked_message)
  // The roles are swapped here: positive is labelled cancel and only dismisses, while the negative
  // button does the unblocking.
  positiveText(android.R.string.cancel)
  negativeText(R.string.unblock_this_user)
  onNegative { dialog, action -> onUnblock() }
  show()
}

fun MaterialDialog.Builder.showParticipantHasNotJoined() {
  content(R.string.user_has_not_joined_the_event)
  positiveText(R.string.close)
  show()
}

fun MaterialDialog.Builder.showUnblockConfirmation(onPositive: () -> Unit) {
  title(R.string.unblock_dialog_title)
  content(R.string.chat_unblock_user_alert)
  negativeText(android.R.string.cancel)
  positiveText(R.string.unblock)
  onPositive { dialog, action -> onPositive() }
  show()
}
