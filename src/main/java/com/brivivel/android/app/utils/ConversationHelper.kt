/*
 * Wraps a Conversation and the current user's profile to answer UI questions about it: titles,
 * icons, reply previews, counter colors and permission flags. The current user is resolved once
 * into me, and opponent, own-message and sender-name checks compare participant ids against it.
 * Most state and permission flags delegate to extension properties on Conversation, and the
 * property forms delegate to the matching functions. The message list is read with index 0 as the
 * latest message.
 */
package com.brivivel.android.app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipant.Producer
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.ConversationEvent
import com.brivivel.android.app.model.chat.isActive
import com.brivivel.android.app.model.chat.isClosed
import com.brivivel.android.app.model.chat.isConversationEditingAllowed
import com.brivivel.android.app.model.chat.isDirect
import com.brivivel.android.app.model.chat.isJoinRequired
import com.brivivel.android.app.model.chat.isJoined
import com.brivivel.android.app.model.chat.isMessagesRemovingAllowed
import com.brivivel.android.app.model.chat.isParticipantsAddingAllowed
import com.brivivel.android.app.model.chat.isParticipantsBlockingAllowed
import com.brivivel.android.app.model.chat.isPeopleInvitationAllowed
import com.brivivel.android.app.model.chat.isPublic
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.profile.Profile
import com.brivivel.android.app.utils.helpers.emojify

@Suppress("MemberVisibilityCanBePrivate")
class ConversationHelper(
  val conversation: Conversation,
  profile: Profile? = null
) {

  /**
   * With no profile, me is a stub Producer, so every id comparison below is made against the
   * stub's id.
   */
  val me = profile?.let { Producer.from(it) } ?: Producer.stub()
  // messaging stays enabled unless the profile settings disable it
  private val isMessagingEnabled =
    !(profile?.settings()?.get("disable_messaging")?.toBoolean() ?: false)

  val isMuted: Boolean
    get() = conversation.muted

  // Property forms of the getters below, for Kotlin callers that read them as properties. The JVM
  // names differ so they do not clash with the functions Java callers use.
  val isDirectConversation: Boolean @JvmName("directConversation") get() = isDirectConversation()
  val isPublicConversation: Boolean @JvmName("publicConversation") get() = isPublicConversation()
  val isJoinRequired: Boolean @JvmName("joinRequired") get() = isJoinRequired()
  val isJoined: Boolean @JvmName("joined") get() = isJoined()
  val isConversationClosed: Boolean @JvmName("conversationClosed") get() = isConversationClosed()
  val isConversationEditingAllowed: Boolean @JvmName("conversationEditingAllowed") get() = isConversationEditingAllowed()
  val isParticipantsAddingAllowed: Boolean @JvmName("participantsAddingAllowed") get() = isParticipantsAddingAllowed()
  val isPeopleInvitationAllowed: Boolean @JvmName("peopleInvitationAllowed") get() = isPeopleInvitationAllowed()
  val participantsTotalCount: Int @JvmName("participantsTotalCount") get() = getParticipantsTotalCount()
  val purpose: String? @JvmName("purpose") get() = getPurpose()
  val conversationIconUrl: String? @JvmName("conversationIconUrl") get() = getConversationIconUrl()
  val opponent: ChatParticipant @JvmName("opponent") get() = getOpponent()
  val messages: List<Message> @JvmName("messages") get() = getMessages()

  fun createdAtEvent(): ConversationEvent {
    return conversation.event
  }

  /**
   * Direct conversations get an avatar placeholder for the opponent at the given size, and others
   * get the group drawable; the !! throws if that resource cannot be loaded.
   */
  fun getConversationIconPlaceholder(context: Context, size: Int): Drawable {
    return if (conversation.isDirect)
      AvatarLoader.with(context)
        .forItem(getOpponent())
        .resize(size)
        .placeholder()
    else
      ContextCompat.getDrawable(context, R.drawable.ic_group_conversation)!!
  }

  fun getConversationIconUrl(): String? {
    // Direct conversations use the opponent's icon and others use the description picture. An
    // empty string becomes null, so callers only need to check for null.
    val iconUrl = if (conversation.isDirect) getOpponent().icon
    else conversation.description.picture

    return if (iconUrl.isNullOrEmpty()) null else iconUrl
  }

  /**
   * A muted conversation blends white with darth_vader at ratio 0.2f, which keeps 80% white and
   * 20% of the other color. An unmuted one uses salmon.
   */
  fun getCounterColor(context: Context): Int {
    if (isMuted) {
      val transparentColor = ContextCompat.getColor(context, R.color.darth_vader)
      return ColorUtils.blendARGB(Color.WHITE, transparentColor, 0.2f)
    } else
      return ContextCompat.getColor(context, R.color.salmon)
  }

  /**
   * Returns index 0, the latest message, or null when the list is empty.
   */
  fun getLastMessage(): Message? =
    if (hasMessages()) conversation.messages[0] else null

  fun getLastReply(context: Context): CharSequence = getReply(context, 0)

  /**
   * Returns an empty string when there is no message or when the formatter returns null.
   */
  fun getLastReplyTime(context: Context): String {
    val reply = getLastMessage()
    return if (reply != null)
      TimeUtils.getRelativeTimeSpanString(reply.createdAt.time, context) ?: ""
    else
      ""
  }

  fun getMessages(): List<Message> {
    return conversation.messages
  }

  /**
   * Returns the first participant whose id differs from me. If the list is empty or every
   * participant is me, a stub Producer is returned, so the result is never null.
   */
  fun getOpponent(): ChatParticipant {
    return conversation.participants
        .firstOrNull { it.id != me.id }
    ?: Producer.stub()
  }

  fun getParticipantsLastSeenId(): String? {
    return conversation.lastSeenMessageId
  }

  fun getParticipantsPreview(): List<ChatParticipant> {
    return conversation.participants
  }

  fun getParticipantsTotalCount(): Int {
    return conversation.participantsCount
  }

  fun getPurpose(): String? {
    return conversation.description.purpose
  }

  /**
   * Only a TextMessage at a valid index gives text; any other index or message type gives an empty
   * string. Group conversations prefix the sender, for example "Ann: hi". The R.string.me label is
   * used for the stub, for my own id and for a participant whose name is null.
   */
  fun getReply(context: Context, position: Int): CharSequence {
    if (position < 0
      || position >= conversation.messages.size
      || conversation.messages[position] !is TextMessage)
      return ""

    val message = conversation.messages[position] as TextMessage
    val messageText = message.content.text.emojify()

    return if (isDirectConversation()) {
      messageText
    } else {
      val participant = message.participant
      val senderName = when {
        (participant == Producer.stub()) ||
        participant.id == me.id -> context.getString(R.string.me)
        else -> participant.name ?: context.getString(R.string.me)
      }
      val spannedSenderText = SpannableStringBuilder(senderName).append(": ")
      spannedSenderText.append(messageText)
    }
  }

  /**
   * Direct conversations use the opponent's name, or empty if it is null; others use the
   * description title, or the group label if it is null. Both are emojified.
   */
  fun getTitle(context: Context): CharSequence {
    val title: String = if (conversation.isDirect)
      getOpponent().name ?: ""
    else
      conversation.description.title ?: context.getString(R.string.group)
    return title.emojify()
  }

  fun hasMessages(): Boolean {
    return conversation.messages.isNotEmpty()
  }

  /**
   * A count of zero or less reads as no unread messages.
   */
  fun hasUnreadMessages(): Boolean {
    return unreadMessagesCount() > 0
  }

  fun isConversationActive(): Boolean {
    return conversation.isActive
  }

  fun isConversationClosed(): Boolean {
    return conversation.isClosed
  }

  fun isConversationEditingAllowed(): Boolean {
    return conversation.isConversationEditingAllowed
  }

  fun isDirectConversation(): Boolean {
    return conversation.isDirect
  }

  fun isJoinRequired(): Boolean {
    return conversation.isJoinRequired
  }

  fun isJoined(): Boolean {
    return conversation.isJoined
  }

  /**
   * This is a member extension, so it can be called only with the helper in scope, for example
   * inside with(helper).
   */
  fun ChatParticipant.isMe(): Boolean {
    return id == me.id
  }

  fun isMessagesRemovingAllowed(): Boolean {
    return conversation.isMessagesRemovingAllowed
  }

  /**
   * The value is captured at construction, so later changes to the profile settings are not seen.
   */
  fun isMessagingEnabled(): Boolean {
    return isMessagingEnabled
  }

  /**
   * Compares the message's ownerId, not its participant, with me.id.
   */
  fun isMyMessage(message: Message): Boolean {
    return message.ownerId == me.id
  }

  fun isParticipantsAddingAllowed(): Boolean {
    return conversation.isParticipantsAddingAllowed
  }

  fun isParticipantsBlockingAllowed(): Boolean {
    return conversation.isParticipantsBlockingAllowed
  }

  fun isPeopleInvitationAllowed(): Boolean {
    return conversation.isPeopleInvitationAllowed
  }

  fun isPublicConversation(): Boolean {
    return conversation.isPublic
  }

  fun unreadMessagesCount(): Int {
    return conversation.unread
  }
}
