/*
 * Selects the actions that make SaveEpic save configs. It returns true only for one of the four
 * listed types.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import rx.functions.Func1

object SaveEpicFilter : Func1<Action, Boolean> {

    override fun call(action: Action): Boolean = setOf(
        "SELECT_REGISTRATION_TICKET",
        "SELECT_SCHEDULE_MODE",
        "HIDE_NO_MODIFICATION_NOTIFICATION",
        "HIDE_NO_TICKET_NOTIFICATION"
    ).contains(action.type)
}
