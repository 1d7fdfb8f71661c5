/*
 * Connects conversation screens to the conversation part of the store. ConversationsState changes
 * are exposed both as a Flow and as an rx Observable, and the overloads taking an id pass only
 * states whose current conversation has that id. The remaining methods turn user commands into
 * ConversationActions for the dispatcher. userProfileProvider is consulted in only two places: the
 * messaging check before creating, and the user id passed when leaving.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ConversationActions
import com.brivivel.android.app.data.reductor.ConversationsState
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.ConversationConfig
import com.brivivel.android.app.model.chat.ConversationDescription
import com.brivivel.android.app.utils.asFlow
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import rx.Observable

class ConversationProvider(private val dispatcher: Dispatcher,
                           private val conversationCursor: Cursor<ConversationsState>,
                           private val userProfileProvider: UserProfileProvider) {

    fun conversationUpdatesFlow(): Flow<ConversationsState> = conversationCursor.asFlow()

    /**
     * Compares against the id of the state's current conversation, so nothing is emitted until
     * that conversation is the one held in the store.
     */
    fun conversationUpdatesFlow(conversationId: String): Flow<ConversationsState> =
            conversationUpdatesFlow()
                    .filter { it.conversation.id == conversationId }

    fun conversationUpdates(): Observable<ConversationsState> =
            RxUtils.asObservable(conversationCursor)

    /**
     * Rx counterpart of the filtered Flow above, using the same id match.
     */
    fun conversationUpdates(conversationId: String): Observable<ConversationsState> =
            conversationUpdates()
                    .filter { it.conversation.id == conversationId }

    fun select(conversation: Conversation) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).select(conversation))
    }

    fun update(conversationId: String) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).update(conversationId))
    }

    fun clear(conversation: Conversation) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).clear(conversation))
    }

    fun join(conversation: Conversation) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).join(conversation))
    }

    /**
     * Passes the current user's id, or null when no profile is loaded; the action is dispatched in
     * both cases.
     */
    fun leave(conversation: Conversation) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java)
                .leave(conversation, userProfileProvider.profile()?.id()))
    }

    fun switchMute(conversation: Conversation) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).switchMute(conversation))
    }

    /**
     * The edit carries a ConversationDescription built with only the title argument; changeIcon
     * below builds one with only picture.
     */
    fun changeTitle(conversation: Conversation, title: String) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).edit(
                conversation,
                ConversationDescription(title = title)))
    }

    fun changeIcon(conversation: Conversation, iconUrl: String) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java).edit(
                conversation,
                ConversationDescription(picture = iconUrl)))
    }

    /**
     * Create is the only command here gated on messaging; when it is disabled the request is
     * silently dropped.
     */
    fun create(conversationConfig: ConversationConfig) {
        if (userProfileProvider.isMessagingEnabled()) {
            dispatcher.dispatch(Actions.from(ConversationActions::class.java).create(conversationConfig))
        }
    }

    /**
     * The participant list is passed as given, with no check here for empty or repeated entries.
     */
    fun addOrInvite(conversation: Conversation,
                    participants: List<ChatParticipant>) {
        dispatcher.dispatch(Actions.from(ConversationActions::class.java)
                .addParticipants(conversation, participants))
    }

}
