/*
 * Passes an action only when its type equals NEED_CONFIRM_OVERLAP exactly.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import rx.functions.Func1

object SaveNeedConfirmOverlapFilter : Func1<Action, Boolean> {

    override fun call(action: Action): Boolean = action.type == "NEED_CONFIRM_OVERLAP"
}
