/*
 * Rx combining function that pairs an emptiness flag with the current notification mode, the shape
 * NotificationModeAction takes.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.NotificationMode

import kotlin.Pair

import rx.functions.Func2

object ModePairFunc : Func2<Boolean, NotificationMode?, Pair<Boolean, NotificationMode?>> {
    override fun call(isEmpty: Boolean, mode: NotificationMode?) = isEmpty to mode
}
