/*
 * Declares the conversation action types as an interface implemented through Reductor's
 * @ActionCreator support. Each method yields an Action whose type is the constant named in its
 * annotation and whose values array holds the method's arguments in declared order. Handlers read
 * those values by position, as ParticipantListReducerImpl does for its own actions, so reordering
 * parameters here changes what each handler receives.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.ConversationConfig
import com.brivivel.android.app.model.chat.ConversationDescription
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

/**
 * Actions on the open conversation. ConversationReducerImpl, ConversationEpics and the app-wide
 * list epics match these type strings as literals.
 */
@ActionCreator
interface ConversationActions {

    /**
     * create and update are the only creators here without a Conversation argument; create passes
     * a ConversationConfig instead.
     */
    @ActionCreator.Action(CREATE)
    fun create(config: ConversationConfig): Action

    @ActionCreator.Action(CREATED)
    fun created(conversation: Conversation): Action

    /**
     * values[0] is the conversation being edited and values[1] the new description.
     */
    @ActionCreator.Action(EDIT)
    fun edit(conversation: Conversation, description: ConversationDescription): Action

    @ActionCreator.Action(EDITED)
    fun edited(conversation: Conversation): Action

    @ActionCreator.Action(SELECT)
    fun select(conversation: Conversation): Action

    @ActionCreator.Action(JOIN)
    fun join(conversation: Conversation): Action

    /**
     * Carries only the conversation; no target mute value is passed.
     */
    @ActionCreator.Action(SWITCH_MUTE)
    fun switchMute(conversation: Conversation): Action

    /**
     * Asks for the conversation of this id to be fetched again.
     */
    @ActionCreator.Action(UPDATE)
    fun update(conversationId: String?): Action

    /**
     * Carries a whole Conversation, whereas update carries only its id.
     */
    @ActionCreator.Action(UPDATED)
    fun updated(conversation: Conversation): Action

    @ActionCreator.Action(CLEAR)
    fun clear(conversation: Conversation): Action

    @ActionCreator.Action(CLEARED)
    fun cleared(conversation: Conversation): Action

    /**
     * participantId is the leaving user's id, null when no profile is known.
     */
    @ActionCreator.Action(LEAVE)
    fun leave(conversation: Conversation, participantId: String?): Action

    @ActionCreator.Action(LEFT)
    fun left(conversation: Conversation): Action

    /**
     * status is the operation that failed.
     */
    @ActionCreator.Action(ERROR)
    fun error(conversation: Conversation, status: ConversationStatus?, error: Throwable): Action

    @ActionCreator.Action(CLEAR_STATUS)
    fun clearStatus(conversation: Conversation): Action

    /**
     * The participants travel as one List in values[1], not as separate values.
     */
    @ActionCreator.Action(ADD_PARTICIPANTS)
    fun addParticipants(conversation: Conversation, participants: List<ChatParticipant>): Action

    /**
     * Handlers compare against these literals. Changing one here without changing the same text
     * where it is matched leaves those actions unhandled there.
     */
    companion object {
        const val CREATE = "CONVERSATION_CREATE"
        const val CREATED = "CONVERSATION_CREATED"
        const val EDIT = "CONVERSATION_EDIT"
        const val EDITED = "CONVERSATION_EDITED"
        const val SELECT = "CONVERSATION_SELECT"
        const val JOIN = "CONVERSATION_JOIN"
        const val SWITCH_MUTE = "CONVERSATION_SWITCH_MUTE"
        const val UPDATE = "CONVERSATION_UPDATE"
        const val UPDATED = "CONVERSATION_UPDATED"
        const val CLEAR = "CONVERSATION_CLEAR"
        const val CLEARED = "CONVERSATION_CLEARED"
        const val LEAVE = "CONVERSATION_LEAVE"
        const val LEFT = "CONVERSATION_LEFT"
        const val ERROR = "CONVERSATION_ERROR"
        const val CLEAR_STATUS = "CONVERSATION_CLEAR_STATUS"
        const val ADD_PARTICIPANTS = "CONVERSATION_ADD_PARTICIPANTS"
    }
}
