/*
 * Returns true only for SAVE_VIEW_POSITION or SAVE_VIEW_DAY, the actions that make
 * SaveViewPositionEpic save.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import rx.functions.Func1

object SaveViewPositionFilter : Func1<Action, Boolean> {

    override fun call(action: Action): Boolean = setOf(
        "SAVE_VIEW_POSITION",
        "SAVE_VIEW_DAY"
    ).contains(action.type)

}
