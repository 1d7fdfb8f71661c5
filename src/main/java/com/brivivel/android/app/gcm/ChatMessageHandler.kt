/*
 * Turns chat push payloads into Android notifications. process reads the conversation and message
 * ids from the payload and drops the push if messaging is off, the chat is active, or the message
 * is not newer than the first cached message of that conversation. Otherwise it asks
 * ConversationProvider to refresh the conversation and suspends until the refresh settles. A
 * successful refresh is wrapped in a ConversationHelper and passed to createNotification, which
 * picks the text and style. Icons for the conversation and for each sender are fetched through
 * Picasso, with generated placeholders as fallback.
 */
package com.brivivel.android.app.gcm

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.activities.ModalEventActivity
import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.data.reductor.ConversationStatus
import com.brivivel.android.app.fragments.base.BaseFragment
import com.brivivel.android.app.fragments.chat.ChannelFragment
import com.brivivel.android.app.fragments.chat.ConversationFragment
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.isJoinRequired
import com.brivivel.android.app.model.chat.isJoined
import com.brivivel.android.app.model.chat.isPublic
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.providers.datasets.ChannelListProvider
import com.brivivel.android.app.providers.datasets.ChatProvider
import com.brivivel.android.app.providers.datasets.ConversationListProvider
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.transformation.CropSquareTransformation
import com.brivivel.android.app.transformation.RoundedTransformation
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.utils.AvatarLoader
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.await
import com.brivivel.android.app.utils.images.PicassoProvider
import com.brivivel.android.app.utils.notifications.NotificationsHelper
import rx.Completable
import timber.log.Timber
import java.io.IOException

public class ChatMessageHandler(
  override val context: Context,
  @ForApplication override val appPreferences: SharedPreferences,
  private val userProfileProvider: UserProfileProvider,
  private val conversationListProvider: ConversationListProvider,
  private val channelListProvider: ChannelListProvider,
  private val conversationProvider: ConversationProvider,
  private val chatProvider: ChatProvider
) :
  PushMessageHandler
{
  // The platform's large-icon width in pixels, used as the edge size of every bitmap and
  // placeholder here, so conversation and sender icons match.
  private val notificationIconSize: Int =
    context.resources.getDimensionPixelOffset(android.R.dimen.notification_large_icon_width)

  private fun createBigTextStyle(contentText: CharSequence): NotificationCompat.BigTextStyle {
    return NotificationCompat.BigTextStyle()
      .bigText(contentText)
  }

  private fun createConversationIcon(conversationHelper: ConversationHelper): Bitmap {
    return createIcon(
      conversationHelper.getConversationIconUrl(),
      conversationHelper.getConversationIconPlaceholder(context, notificationIconSize),
      notificationIconSize
    )
  }

  // Public conversations open ChannelFragment, others ConversationFragment, hosted in
  // ModalEventActivity for the conversation's event. The request code is the conversation id's
  // hash, so each conversation has its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes the
  // extras of an existing one.
  private fun createConversationIntent(conversation: Conversation): PendingIntent {
    val conversationParams = ConversationParams(conversation)
    val conversationFragmentClass = if (conversation.isPublic) ChannelFragment::class.java else ConversationFragment::class.java
    val modalEventIntent = ModalEventActivity.intent(
      context,
      context.getString(R.string.builder_app_id),
      conversation.event.id,
      ContentSwitcherCompat.asFragment(conversationParams, conversationFragmentClass) as BaseFragment
    )
    return PendingIntent.getActivity(context, conversation.id.hashCode(), modalEventIntent,
      PendingIntent.FLAG_UPDATE_CURRENT)
  }

  // Loads the image with a blocking Picasso get(), cropped square and rounded with radius size/2,
  // so the result is a circle of size×size. On IOException the placeholder drawable is converted
  // to a bitmap instead.
  private fun createIcon(iconUrl: String?, placeHolder: Drawable, size: Int): Bitmap {
    var icon: Bitmap? = null

    try {
      with(PicassoProvider.get().load(iconUrl)) {
        transform(CropSquareTransformation())
        transform(RoundedTransformation(size / 2, 0))
        resize(size, size)
        icon = get()
      }
    } catch (e: IOException) {
      Timber.d(e, "Unable to load icon: ${iconUrl!!}")
    }

    return icon ?: Utils.drawableToBitmap(placeHolder)
  }

  // The current user becomes the style's own person; the group flag is set for any conversation
  // that is not direct.
  private fun createMessagingStyle(conversationHelper: ConversationHelper): NotificationCompat.MessagingStyle {
    val fromName = toPerson(conversationHelper.me)
    val messagingStyle = NotificationCompat.MessagingStyle(fromName)
    val personsCache = mutableMapOf<String, Person>()
    messagingStyle.conversationTitle = conversationHelper.getTitle(context)
    messagingStyle.isGroupConversation = !conversationHelper.isDirectConversation()

    // Newest first, starting from the latest unseen message
    val lastUnseen = conversationHelper.getMessages().foldRight(mutableListOf<Message>()) { message, acc ->
      when {
        // foldRight walks from the end of the list toward the start. Messages are skipped until
        // the first unseen one, and after that every message is kept, seen or not. For [m1 seen,
        // m2 unseen, m3 seen] it visits m3 (skipped), m2 (added), then m1 (added), giving [m2,
        // m1]. Non-text messages are then removed.
        acc.isEmpty() && !message.seen -> acc.add(message)
        acc.isNotEmpty() -> acc.add(message)
        else -> {}
      }
      acc
    }.filterIsInstance<TextMessage>()

    // Senders are cached by ownerId because toPerson loads a bitmap, so each sender's avatar is
    // fetched at most once per notification.
    lastUnseen.forEach { message ->
      val person = personsCache[message.ownerId] ?: toPerson(message.participant).also { personsCache[message.ownerId] = it }

      messagingStyle.addMessage(NotificationCompat.MessagingStyle.Message(message.content.text, message.createdAt.time, person))
    }

    return messagingStyle
  }

  private fun createNotification(pushData: Map<String, String>, conversationHelper: ConversationHelper): Notification {
    // A new message counts only if the payload has a chat id, the user has joined the conversation
    // and it still has unread messages.
    val newChatMessageReceived = getMessageId(pushData) != null
      && conversationHelper.conversation.isJoined
      && conversationHelper.hasUnreadMessages()

    // If no new message counts, the push is an invite when joining is required, or an "added"
    // notice when already joined.
    val invitedToPrivateChat = !newChatMessageReceived && conversationHelper.conversation.isJoinRequired
    val invitedToPublicChat = !newChatMessageReceived && conversationHelper.conversation.isJoined

    val sender = getSender(pushData)
    val conversationTitle = conversationHelper.getTitle(context)
    val conversationTitleString = conversationTitle.toString()

    // Invite text takes precedence over the added text. If neither applies, the last reply is
    // shown.
    val contentText = if (invitedToPrivateChat) {
      NotificationsHelper.createChatInviteMessage(context, conversationTitleString, sender)
    } else if (invitedToPublicChat) {
      NotificationsHelper.createChatAddMessage(context, conversationTitleString, conversationHelper.isPublicConversation())
    } else {
      conversationHelper.getLastReply(context)
    }

    // Only a counted new message gets the MessagingStyle thread. Every other case shows the same
    // contentText expanded with BigTextStyle.
    val style = if (newChatMessageReceived) {
      createMessagingStyle(conversationHelper)
    } else {
      createBigTextStyle(contentText)
    }

    return createDefaultNotification("channel_chat").apply {
      // The whole title is spanned with the medium typeface.
      setContentTitle(Utils.textSpan(conversationTitle, conversationTitle, NotificationsHelper.getMediumTypeface()))
      setContentText(contentText)
      setContentIntent(createConversationIntent(conversationHelper.conversation))
      setSmallIcon(R.drawable.ic_statusbar_notification)
      setLargeIcon(createConversationIcon(conversationHelper))
      setColor(Color.WHITE)
      setPriority(Notification.PRIORITY_HIGH)
      setStyle(style)
    }.build()
  }

  // The payload keys read here are conversationId, chat and senderName. A missing key yields null.
  private fun getConversationId(pushData: Map<String, String>): String? {
    return pushData["conversationId"]
  }

  private fun getMessageId(pushData: Map<String, String>): String? {
    return pushData["chat"]
  }

  private fun getSender(pushData: Map<String, String>): String? {
    return pushData["senderName"]
  }

  // Checks run in order and stop at the first true one, so the list-provider states are read only
  // when messaging is enabled and the chat is not active.
  private fun ignorePush(conversationId: String, messageId: String): Boolean {
    return !userProfileProvider.isMessagingEnabled()
      || chatProvider.isActive(conversationId)
      || conversationListProvider.state.conversations.isOldMessage(conversationId, messageId)
      || channelListProvider.getState().conversations.isOldMessage(conversationId, messageId)
  }

  // Compares the first cached message id with the pushed id as plain strings. For example, cached
  // "0005" against pushed "0003" gives a positive compareTo, so the push is old. An empty id on
  // either side, or no cached messages, never counts as old.
  private fun Conversation.isOldMessage(messageId: String): Boolean {
    return messageId.isNotEmpty() && messages.firstOrNull()
      ?.id
      ?.takeIf(String::isNotEmpty)
      ?.let { it.compareTo(messageId) >= 0 }
      ?: false
  }

  // A conversation not present in the list is never treated as old.
  private fun List<Conversation>.isOldMessage(conversationId: String, messageId: String): Boolean {
    return firstOrNull { conversationId == it.id }?.isOldMessage(messageId) == true
  }

  // Every chat notification uses the same CHAT_NOTIFICATION_ID. The conversation id is passed
  // alongside it in the Processed result.
  private fun onConversationUpdated(pushData: Map<String, String>, conversation: Conversation): PushProcessingResult {
    val conversationHelper = ConversationHelper(conversation, userProfileProvider.profile())
    val notificationId = PushMessageHandler.CHAT_NOTIFICATION_ID
    val notification = createNotification(pushData, conversationHelper)

    return PushProcessingResult.Processed(notificationId, conversation.id, notification)
  }

  // An empty icon string is turned into null before loading. The AvatarLoader placeholder is sized
  // to match the loaded icon.
  private fun toPerson(participant: ChatParticipant): Person {
    val iconUrl = participant.icon?.takeIf(String::isNotEmpty)
    val iconPlaceholder = AvatarLoader.with(context)
      .forItem(participant)
      .resize(notificationIconSize)
      .placeholder()
    val icon = createIcon(iconUrl, iconPlaceholder, notificationIconSize)

    return Person.Builder()
      .setIcon(IconCompat.createWithBitmap(icon))
      .setName(participant.name)
      .build()
  }

  override suspend fun process(pushData: Map<String, String>): PushProcessingResult {
    // A payload without a conversationId is skipped before any provider is consulted.
    val conversationId = getConversationId(pushData) ?: return PushProcessingResult.Skipped
    // A missing chat id becomes an empty string, which isOldMessage never treats as old, so such
    // pushes pass that check.
    val messageId = getMessageId(pushData) ?: ""

    if (ignorePush(conversationId, messageId)) {
      return PushProcessingResult.Ignored
    }

    // The cursor is listened to before the update is requested (merge subscribes in order), so an
    // answer that comes at once is not missed. The handler then waits for the first state whose
    // status is UPDATED for this conversation; an update that fails (the conversation is gone)
    // counts as skipped.
    val updated = conversationProvider.conversationUpdates()
      .filter { it.currentStatus == ConversationStatus.UPDATED && it.conversation.id == conversationId
        || it.currentStatus == ConversationStatus.ERROR && it.previousStatus == ConversationStatus.UPDATING }
      .mergeWith(Completable.fromAction { conversationProvider.update(conversationId) }.toObservable())
      .first().toSingle().await()
    // Only an UPDATED state yields a notification, built from the refreshed conversation. The
    // ERROR state accepted by the filter falls to Skipped.
    return if (updated.currentStatus == ConversationStatus.UPDATED) onConversationUpdated(pushData, updated.conversation)
      else PushProcessingResult.Skipped
  }
}
