/*
 * Matches APP_CONFIG_UPDATED and APP_CONFIG_RESTORE, the actions that trigger syncing
 * registrations from the app config.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import rx.functions.Func1

object UpdateRegistrationFromSnapshotFilter : Func1<Action, Boolean> {

    override fun call(action: Action): Boolean = setOf(
        "APP_CONFIG_UPDATED",
        "APP_CONFIG_RESTORE"
    ).contains(action.type)

}
