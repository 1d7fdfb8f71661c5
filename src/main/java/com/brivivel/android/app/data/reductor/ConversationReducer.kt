/*
 * Builds the state for a single selected conversation, where each change action yields a fresh
 * ConversationsState holding the conversation and a status. Most methods ignore the incoming state
 * and rebuild from the conversation argument, so earlier statuses do not carry over. Start methods
 * (create, switchMute, edit, leave, join, clear) set only an in-progress status. Their completion
 * methods (created, updated, edited, left, cleared) pass that in-progress status together with the
 * finished one. This lets observers see which operation finished.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.ConversationConfig
import com.brivivel.android.app.model.chat.ConversationDescription
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

abstract class ConversationReducer : Reducer<ConversationsState> {
    companion object {
        @JvmStatic
        fun create(): ConversationReducer = ConversationReducerImpl()

        @JvmStatic
        fun initialState() = ConversationsState()
    }

    /**
     * Only a conversation with a different id replaces the state. Reselecting the same id returns
     * the existing state untouched, status included, even if the passed conversation has newer
     * fields.
     */
    fun select(state: ConversationsState, conversation: Conversation): ConversationsState = if (conversation.id != state.conversation.id) {
        ConversationsState(conversation)
    } else state

    /**
     * Unlike select, this always resets the state, dropping whatever status the same conversation
     * had.
     */
    fun clearStatus(state: ConversationsState, conversation: Conversation): ConversationsState = ConversationsState(conversation)

    /**
     * Starts from Conversation.empty() because the real conversation only arrives later through
     * created.
     */
    fun create(state: ConversationsState, config: ConversationConfig) = ConversationsState(Conversation.empty(), currentStatus = ConversationStatus.CREATING)

    fun created(state: ConversationsState, conversation: Conversation) = ConversationsState(conversation, ConversationStatus.CREATING, ConversationStatus.CREATED)

    /**
     * Flips muted locally before any reply, so the new value shows at once. updated later supplies
     * the confirmed conversation.
     */
    fun switchMute(state: ConversationsState, conversation: Conversation) = ConversationsState(
            conversation.copy(muted = !conversation.muted),
            currentStatus = ConversationStatus.UPDATING)

    fun updated(state: ConversationsState, conversation: Conversation) = ConversationsState(
            conversation, ConversationStatus.UPDATING, ConversationStatus.UPDATED)

    fun edit(state: ConversationsState, conversation: Conversation, description: ConversationDescription): ConversationsState {
        return ConversationsState(
                conversation.copy(description = description),
                currentStatus = ConversationStatus.EDITING)
    }

    fun edited(state: ConversationsState, conversation: Conversation) = ConversationsState(
            conversation, ConversationStatus.EDITING, ConversationStatus.EDITED)

    /**
     * The caller supplies the in-progress status that failed, for example EDITING, so it is kept
     * beside ERROR.
     */
    fun error(state: ConversationsState, conversation: Conversation, currentStatus: ConversationStatus,
              error: Throwable) = ConversationsState(
            conversation, currentStatus, ConversationStatus.ERROR)

    fun leave(
            state: ConversationsState,
            conversation: Conversation,
            @Suppress("UNUSED_PARAMETER") myParticipantId: String?) =
            ConversationsState(conversation, currentStatus = ConversationStatus.LEAVING)

    fun left(state: ConversationsState, conversation: Conversation) =
            ConversationsState(conversation, ConversationStatus.LEAVING, ConversationStatus.LEFT)

    /**
     * Reuses UPDATING, so a join is finished by updated in the same way as a mute switch.
     */
    fun join(state: ConversationsState, conversation: Conversation) =
            ConversationsState(conversation, currentStatus = ConversationStatus.UPDATING)

    fun clear(state: ConversationsState, conversation: Conversation) = ConversationsState(
            conversation.copy(participants = emptyList()), currentStatus = ConversationStatus.CLEARING)

    /**
     * Participants are emptied here as well, so the result has none even if the passed
     * conversation still lists some.
     */
    fun cleared(state: ConversationsState, conversation: Conversation) = ConversationsState(
            conversation.copy(participants = emptyList()), ConversationStatus.CLEARING, ConversationStatus.CLEARED)
}
