/*
 * Drives a chat screen by merging profile, conversation and chat-state flows into a
 * ConversationHelper that the view renders. It also turns the list the view currently shows into a
 * diff against a freshly composed list. Both pipelines go through applyTimed, so each produces at
 * most about one result per second, unless a user action zeroes the timestamps through
 * updateChatImmediately. A Timer reloads the chat every five seconds until detachView cancels it
 * and closes the update channel. conversationHelper is set in attachView; until then
 * conversationId() returns an empty string and most actions do nothing.
 */
package com.brivivel.android.app.mvp.chat

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.brivivel.android.app.adapters.chat.ChatItem
import com.brivivel.android.app.adapters.chat.ChatListComposer
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.annotations.EventId
import com.brivivel.android.app.data.reductor.ChatState
import com.brivivel.android.app.gcm.PushMessageHandler
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.MessageConstants
import com.brivivel.android.app.model.chat.messages.MessageContent
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ChatProvider
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.ConversationHelper

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.consumeAsFlow

class ChatPresenterImpl(
  @EventId val eventId: String?,
  private val context: Context,
  private val userProvider: UserProfileProvider,
  private val conversationProvider: ConversationProvider,
  private val chatProvider: ChatProvider
) : BasePresenterKt<ChatPresenter.View>(),
  ChatPresenter {

  private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

  /**
   * Null until attachView; after that it is replaced by each helper the flow pipeline delivers
   * while a view is present.
   */
  private var conversationHelper: ConversationHelper? = null
  /**
   * Set by updateMessageList and read by createChat to decide whether the event label is composed.
   */
  private var showEventLabel = false
  /**
   * Timestamps of the last diff and the last helper build, read by applyTimed; a value of zero
   * means the next run does not wait.
   */
  private val chatUIUpdateTime = AtomicLong(0)
  private val chatUpdateTime = AtomicLong(0)
  /**
   * True when the delivered helper was built while chatUpdateTime was zero, which is the first
   * load and also any build right after updateChatImmediately.
   */
  @Volatile private var helperJustLoaded = false
  /**
   * Unread window for the next reload: -1 until attachView, then 100, or -1 when joining is
   * required; refresh swaps it to 40 after its first use.
   */
  private val unreadMessagesLimit = AtomicInteger(-1)
  /**
   * Stays -1 until createChat captures the new-messages position; findScrollPosition hands that
   * position out once and then yields 0.
   */
  private val scrollPosition = AtomicInteger(-1)
  private lateinit var chatUpdatesChannel: Channel<List<ChatItem>>
  private lateinit var chatUpdater: Timer

  override fun onAttach() {
    // Clears any push notification for this conversation while the screen is shown.
    notificationManager.cancel(conversationId(), PushMessageHandler.CHAT_NOTIFICATION_ID)
    // check throws IllegalStateException if the restored conversation was created at a different
    // event than eventId.
    conversationHelper?.let { validateRestoredConversation(it) }

    val profileFlow = userProvider.profileUpdatesFlow().map { it.profile() }
    val conversationFlow = conversationProvider.conversationUpdatesFlow(conversationId()).map { it.conversation }
    val chatFlow = chatProvider.conversationChatUpdatesFlow(conversationId())

    // combine emits only once all three sources have emitted. Chat states pass only while not
    // loading, and only when their message list differs from the last one that passed.
    val conversationHelperFlow = combine(
      profileFlow,
      conversationFlow.filterNotNull(),
      chatFlow.filter { !it.isUpdating() }.distinctUntilChanged { old, new -> MessageStateComparator(old, new) }
    ) { profile, conversation, chatState ->
      Triple(profile, conversation, chatState)
    }.mapLatest { (profile, conversation, chatState) ->
      val justLoaded = chatUpdateTime.get() == 0L
      applyTimed(chatUpdateTime) {
        helperJustLoaded = justLoaded
        ConversationHelper(conversation.withMessages(chatState), profile)
      }
    }

    launchWithView(conversationHelperFlow) {
      onConversationHelperUpdated(it)
    }

    // While older or newer messages load, the view is told to invalidate its list.
    launchWithView(chatFlow.filter { it.viewState.loadingNew || it.viewState.loadingOld }, InvalidateListAction)

    // Unbuffered channel: the view offers the items it shows, and each is diffed against a newly
    // composed list; mapLatest abandons an unfinished diff when a newer list arrives.
    chatUpdatesChannel = Channel()
    launchWithView(chatUpdatesChannel.consumeAsFlow().mapLatest { oldChat ->
      applyTimed(chatUIUpdateTime) {
        diffWith(oldChat, createChat())
      }
    }) {
      onMessageDiffReceived(it)
    }

    // First run is immediate, then every 5,000 ms on the Timer's own thread, not the main thread.
    chatUpdater = Timer().apply { schedule(object : TimerTask() {
      override fun run() {
        refresh()
      }
    }, 0, 5_000) }
  }

  override fun attachView(view: ChatPresenter.View, conversation: Conversation) {
    conversationHelper = ConversationHelper(conversation, userProvider.profile()).also {
      // The chat for this conversation is restored and activated before the view is attached.
      chatProvider.restore(it.conversation.id)
      chatProvider.activate(it.conversation.id)
      unreadMessagesLimit.set(getUnreadLimit(it, 100))
    }
    super.attachView(view)
  }

  override fun detachView() {
    // Stops the provider, timer and channel so that no reload or diff outlives the view.
    chatProvider.deactivate()
    conversationProvider.update(conversationId())
    chatUpdater.cancel()
    chatUpdatesChannel.close()
    super.detachView()
  }

  override fun clearViewState() {
    chatProvider.clearViewState()
  }

  override fun refresh() {
    conversationHelper?.let {
      val tags = if (it.isParticipantsBlockingAllowed()) MessageConstants.forAdmins() else MessageConstants.forParticipants()
      // The first call after attach uses the stored limit (100), and every later call uses 40;
      // when joining is required the result is -1 regardless.
      val unreadSize = getUnreadLimit(it, unreadMessagesLimit.getAndSet(40))
      chatProvider.reload(unreadSize, tags)
      conversationProvider.update(conversationId())
    }
  }

  override fun readMessage(message: Message) {
    conversationHelper?.let {
      // Read state is not sent while the conversation still requires joining.
      if (!it.isJoinRequired()) {
        chatProvider.markRead(message)
        notificationManager.cancel(conversationId(), PushMessageHandler.CHAT_NOTIFICATION_ID)
      }
    }
  }

  override fun sendMessage(text: String, attachedMessage: TextMessage?) {
    conversationHelper?.let {
      Logbook.logChatSendMessage(conversationType(it))
      val attachments = if (attachedMessage == null) emptyList() else listOf(attachedMessage)
      chatProvider.sendMessageTo(conversationId(), MessageContent(text, attachments))
      // Zeroes both timestamps so the next helper build and diff skip the one-second wait.
      updateChatImmediately()
    }
  }

  override fun resendMessage(message: TextMessage) {
    Logbook.logChatRetrySendMessage()
    chatProvider.sendMessage(message)
    updateChatImmediately()
  }

  override fun removeMessage(message: TextMessage) {
    Logbook.logChatDeleteMessage()
    chatProvider.removeMessage(message)
    updateChatImmediately()
  }

  override fun editMessage(message: TextMessage, editedText: String) {
    Logbook.logChatEditMessage()
    chatProvider.editMessage(message, editedText)
    updateChatImmediately()
  }

  override fun copyMessage(message: TextMessage) {
    clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Message", message.content.text))
  }

  override fun joinConversation() {
    conversationHelper?.let {
      conversationProvider.join(it.conversation)
    }
  }

  override fun leaveConversation() {
    conversationHelper?.let {
      Logbook.logChatLeaveConversation()
      conversationProvider.leave(it.conversation)
    }
  }

  override fun switchMute() {
    conversationHelper?.let {
      val conversationType = conversationType(it)
      if (it.isMuted) Logbook.logChatUnmute(conversationType) else Logbook.logChatMute(conversationType)
      conversationProvider.switchMute(it.conversation)
    }
  }

  override fun updateMessageList(oldMessages: List<ChatItem>, showEvent: Boolean) {
    showEventLabel = showEvent
    // After detachView closes the channel, offer would throw. On this unbuffered channel, offer
    // delivers only to a waiting collector and otherwise drops the list.
    if (!chatUpdatesChannel.isClosedForSend) {
      chatUpdatesChannel.offer(oldMessages)
    }
  }

  override fun loadNewMessages() {
    chatProvider.loadNewMessages()
  }

  override fun loadPreviousMessages() {
    chatProvider.loadPreviousMessages()
  }

  /**
   * Empty string before attachView sets the helper.
   */
  private fun conversationId() = conversationHelper?.conversation?.id ?: ""

  private fun validateRestoredConversation(helper: ConversationHelper) {
    check(eventId == helper.createdAtEvent().id) { "Conversation event (${helper.createdAtEvent().id}) does not match current event ($eventId)" }
    view?.onConversationUpdated(helper)
  }

  private fun onConversationHelperUpdated(helper: ConversationHelper) {
    view?.let { view ->
      when {
        // Join-required is checked before joined; a helper that is neither makes the view show the
        // conversation as left.
        helper.isJoinRequired() -> {
          view.onConversationUpdated(helper)
          view.onInvalidateMessageList()
        }
        helper.isJoined() -> {
          view.onConversationUpdated(helper)
          view.onInvalidateMessageList()
          val justLoaded = helperJustLoaded
          if (justLoaded && !helper.hasMessages()) {
            view.onShowKeyboard()
          }
        }
        else -> view.onConversationLeft()
      }
      // Stored only while a view is present, so later actions work on the latest delivered state.
      conversationHelper = helper
    }
  }

  private fun onMessageDiffReceived(diff: ChatListDiffEvaluator) {
    view?.let { view ->
      if (diff.oldItems.isEmpty()) {
        view.onShowProgress(false)
      }
      view.onMessageListUpdated(diff)
      view.onMessageListScrollTo(findScrollPosition())
    }
  }

  // Waits until at least a second has passed since the last update, then runs the action.
  private suspend inline fun <T> applyTimed(lastUpdateTime: AtomicLong, action: () -> T): T {
    // Example: last update at 10,000 ms and now 10,400 gives a 600 ms wait; a zeroed timestamp
    // gives a negative delay, so the action runs at once.
    val delayTime = lastUpdateTime.get() + 1000 - System.currentTimeMillis()
    if (delayTime > 0) {
      delay(delayTime)
    }
    val result = action()
    // Stamped after the action, so the next wait counts from its completion.
    lastUpdateTime.set(System.currentTimeMillis())
    return result
  }

  private fun conversationType(conversationHelper: ConversationHelper): String {
    return when (conversationHelper.conversation.type) {
      "public" -> "public_group_conversation"
      "private" -> "private_group_conversation"
      else -> "direct_conversation"
    }
  }

  private fun updateChatImmediately() {
    chatUpdateTime.set(0)
    chatUIUpdateTime.set(0)
  }

  private fun findScrollPosition(): Int {
    return when {
      scrollPosition.get() == -1 -> 0
      else -> scrollPosition.getAndSet(0)
    }
  }

  private fun getUnreadLimit(conversationHelper: ConversationHelper, defaultLimit: Int): Int {
    // -1 is passed for conversations that still require joining.
    return if (conversationHelper.isJoinRequired()) -1 else defaultLimit
  }

  private fun ChatState.isUpdating() = viewState.reloading || viewState.loadingNew || viewState.loadingOld

  internal fun createChat(): List<ChatItem> {
    return conversationHelper?.let {
      val composer = ChatListComposer(it, context)
      val chatState = chatProvider.getChatState(conversationId())
      composer.newMessagesSeparatorAfterId = chatState.viewState.newMessagesAfterId
      // The event label appears only when messages exist, none older remain and the view asked for
      // it; in that case the end loader is suppressed.
      composer.showEvent = chatState.messages.isNotEmpty() && !chatState.hasOld && showEventLabel
      composer.loaderOnEnd = !composer.showEvent && chatState.viewState.loadingOld
      composer.loaderOnStart = chatState.viewState.loadingNew
      composer.compose().apply {
        // Captured only on the first composition after attach.
        if (scrollPosition.get() == -1) {
          scrollPosition.set(composer.newMessagesPosition)
        }
      }
    } ?: emptyList()
  }

  internal fun diffWith(oldChat: List<ChatItem>, newChat: List<ChatItem>) =
    ChatListDiffEvaluator(oldChat, newChat).apply { calculate() }

  private fun Conversation.withMessages(chatState: ChatState): Conversation {
    // When hasNew is set or no read id is known, unread keeps the conversation's value; otherwise
    // it takes the chat state's unread count.
    return if (chatState.hasNew || chatState.viewState.currentReadId == null) {
      copy(messages = chatState.messages)
    } else {
      copy(messages = chatState.messages, unread = chatState.viewState.unreadMessagesCount)
    }
  }

}
