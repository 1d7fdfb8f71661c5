package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

/**
 * Asks for the unread messages count to be brought up to date (see UnreadMessagesEpics).
 */
@ActionCreator
interface UnreadMessageCounterActions {
    @ActionCreator.Action(UPDATE)
    fun update(): Action

    companion object {
        const val UPDATE = "UNREAD_MESSAGES_COUNT_UPDATE"
    }
}
