/*
 * Turns any Rx stream error into a Failed push result instead of throwing.
 */
package com.brivivel.android.app.gcm

import rx.functions.Func1

object ErrorToFailedMapper : Func1<Throwable, PushProcessingResult> {
    override fun call(error: Throwable): PushProcessingResult =
        PushProcessingResult.Failed(error)
}
