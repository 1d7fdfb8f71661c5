/*
 * Shows a channel conversation. The subtitle shows the total participant count, and each
 * conversation update picks one of three states (closed, join required, or open), which decides
 * whether the message input or the join frame is shown. The join button asks the chat presenter to
 * join and shows a loader, and the loader is cleared when a later update reports the open state.
 * Keyboard handling from the base class runs only while the join frame is hidden.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.ProgressBrivivelButton

class ChannelFragment : BaseChatFragment(), AppStageInjectable {

  private val joinLayout by bindView<LinearLayout>(R.id.join_frame)
  private val joinText by bindView<TextView>(R.id.join_text)
  private val channelClosedText by bindView<TextView>(R.id.channel_closed_text)
  private val joinButton by bindView<ProgressBrivivelButton>(R.id.join_button)

  override fun getLayoutResource(): Int = R.layout.fragment_chat

  override fun styleSubtitle(subtitleView: TextView) {
    subtitleView.visibility = View.VISIBLE
    subtitleView.text = getString(R.string.number_of_people, conversationHelper.participantsTotalCount)
  }

  override fun injectMembers(component: AppStageComponent) = component.inject(this)

  override fun onConversationUpdated(conversationHelper: ConversationHelper) {
    super.onConversationUpdated(conversationHelper)
    // Closed is checked before join-required, so a closed channel that also needs joining shows
    // only the closed text and no join button.
    when {
      conversationHelper.isConversationClosed -> {
        messageActionHelper.showMessageInput(false)
        joinLayout.visibility = View.VISIBLE
        channelClosedText.visibility = View.VISIBLE
        joinText.visibility = View.GONE
        joinButton.visibility = View.GONE
      }
      conversationHelper.isJoinRequired -> {
        messageActionHelper.showMessageInput(false)
        joinLayout.visibility = View.VISIBLE
        conversationHelper.purpose.run {
          joinText.text = this
          // The channel purpose becomes the join prompt and is hidden when it is null or blank.
          joinText.visibility = if (isNullOrBlank()) View.GONE else View.VISIBLE
        }
        joinButton.visibility = View.VISIBLE
        channelClosedText.visibility = View.GONE
      }
      else -> {
        messageActionHelper.showMessageInput(true)
        // This clears the loader started by the join click once an update shows the conversation
        // is open.
        joinButton.showLoader(false)
        joinLayout.visibility = View.GONE
      }
    }
  }

  override fun onShowKeyboard() {
    // While the join frame is visible the message input is hidden, so the base keyboard handling
    // is skipped.
    if (joinLayout.visibility == View.GONE) {
      super.onShowKeyboard()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toolbarTitle.setOnClickListener {
      openGroupChatDetails()
    }
    joinButton.setOnClickListener {
      chatPresenter.joinConversation()
      joinButton.showLoader(true)
    }
  }

  override fun showParticipantBadge(participant: ChatParticipant) {
    // The view is logged under the public group label before the base class shows the badge.
    Logbook.logChatViewParticipantDetails("public_group_conversation")
    super.showParticipantBadge(participant)
  }

}
