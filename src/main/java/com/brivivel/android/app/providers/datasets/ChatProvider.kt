/*
 * Connects chat screens to the chat part of the store. Reads go to the ChatState and ChatListState
 * cursors at call time, and ChatState changes are exposed as a Flow. Commands are dispatched as
 * ChatActions or ChatListActions. Sending and loading newer messages happen only while
 * userProfileProvider reports messaging enabled. Paging in either direction needs state saying
 * more messages exist and that no load in that direction is running. The class keeps no state of
 * its own, so the store is the single source of truth.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.data.reductor.ChatActions
import com.brivivel.android.app.data.reductor.ChatState
import com.brivivel.android.app.data.reductor.meta.ChatListActions
import com.brivivel.android.app.data.reductor.meta.ChatListState
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.MessageContent
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.utils.asFlow
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class ChatProvider(
        private val dispatcher: Dispatcher,
        private val chatCursor: Cursor<ChatState>,
        private val chatListCursor: Cursor<ChatListState>,
        private val userProfileProvider: UserProfileProvider
) {

    fun chatUpdatesFlow(): Flow<ChatState> = chatCursor.asFlow()

    /**
     * Only states whose conversationId matches pass, so while another chat is loaded in the cursor
     * this flow stays silent.
     */
    fun conversationChatUpdatesFlow(conversationId: String): Flow<ChatState> = chatUpdatesFlow()
            .filter { it.conversationId == conversationId }

    /**
     * Compares the id with the chat list's active mark as it is right now, the mark that activate
     * sets and deactivate clears.
     */
    fun isActive(conversationId: String): Boolean {
        val chatListState = chatListCursor.state
        return chatListState.activeConversationId == conversationId
    }

    fun activate(conversationId: String) {
        dispatcher.dispatch(Actions.from(ChatListActions::class.java).markActive(conversationId))
    }

    fun deactivate() {
        dispatcher.dispatch(Actions.from(ChatListActions::class.java).clearActiveMark())
    }

    /**
     * Both arguments go unchanged into the reload action, and the store's handler decides how they
     * limit the result.
     */
    fun reload(unreadMessagesLimit: Int,
               messageTypes: MutableList<String>) {

        dispatcher.dispatch(
                Actions.from(ChatActions::class.java).reload(unreadMessagesLimit, messageTypes))
    }

    /**
     * Returns true only when a load was dispatched. It returns false when no older page exists or
     * one is already loading, so repeated scroll callbacks do not dispatch duplicate loads.
     */
    fun loadPreviousMessages(): Boolean {
        val state = chatCursor.state
        return if (state.hasOld && !state.viewState.loadingOld) {
            dispatcher.dispatch(Actions.from(ChatActions::class.java).loadOld())
            true
        } else {
            false
        }
    }

    fun loadNewMessages(): Boolean {
        // takeIf gives null when messaging is disabled, so the check below fails and nothing is
        // dispatched.
        val state = chatCursor.state.takeIf { userProfileProvider.isMessagingEnabled() }
        return if (state != null && state.hasNew && !state.viewState.loadingNew) {
            dispatcher.dispatch(Actions.from(ChatActions::class.java).loadNew())
            true
        } else {
            false
        }
    }

    /**
     * Lookup order is the open chat if it is the one asked for, then the chat list's cached entry,
     * then a new ChatState with only the id. For example, if the cursor holds "a", the caller asks
     * for "b" and chats has no "b", the result is ChatState(conversationId = "b").
     */
    fun getChatState(conversationId: String): ChatState =
            chatCursor.state.takeIf { it.conversationId == conversationId }
                    ?: chatListCursor.state.chats[conversationId]
                    ?: ChatState(conversationId = conversationId)

    fun restore(conversationId: String) {
        dispatcher.dispatch(Actions.from(ChatActions::class.java).restore(conversationId))
    }

    /**
     * Dispatches restored with a default ChatState, which replaces the open chat's state with an
     * empty one.
     */
    fun clearViewState() {
        dispatcher.dispatch(Actions.from(ChatActions::class.java).restored(ChatState()))
    }

    /**
     * When messaging is disabled the message is dropped without an action or an error.
     */
    fun sendMessage(message: TextMessage) {
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Actions.from(ChatActions::class.java).send(message))
        }
    }

    /**
     * Does nothing when no profile is loaded. createdAt and updatedAt share one Date, and each
     * call gets a fresh random UUID tag, so two identical texts still differ by tag.
     */
    fun sendMessageTo(conversationId: String, content: MessageContent) {
        val profile = userProfileProvider.profile() ?: return
        val date = Date()
        sendMessage(TextMessage("", "",
                ownerId = profile.id(),
                participant = ChatParticipant.Producer.from(profile),
                conversationId = conversationId,
                createdAt = date,
                state = "internal-created",
                content = content,
                updatedAt = date,
                tag = UUID.randomUUID().toString()))
    }

    /**
     * Goes through sendMessage, so the messaging gate applies to edits too. updatedAt is always
     * set to now.
     */
    fun editMessage(message: TextMessage, updatedText: String) {
        val date = Date()
        val content = message.content.copy(updatedText)
        sendMessage(message.copy(
                // a message without an id was never delivered, so it is dated anew
                createdAt = if (message.id.isEmpty()) date else message.createdAt,
                content = content,
                updatedAt = date))
    }

    /**
     * The analytics event is logged on every call, before the remove action is dispatched.
     */
    fun removeMessage(message: TextMessage) {
        Logbook.logChatDeleteNotDeliveredMessage()
        dispatcher.dispatch(Actions.from(ChatActions::class.java).remove(message))
    }

    /**
     * Already seen messages are skipped, so calling this repeatedly for the same message
     * dispatches at most while it is unseen.
     */
    fun markRead(message: Message) {
        if (!message.seen) {
            dispatcher.dispatch(Actions.from(ChatActions::class.java).read(message))
        }
    }

}
