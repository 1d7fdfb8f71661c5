/*
 * Reduces a chat permissions state to a single MessagingState and tests whether a state means
 * messaging is off. toMessagingState checks its cases in a fixed order, so the first match wins.
 * isDisabled lets callers treat both disabled causes alike.
 */
@file:JvmName("MessagingStateKt")

package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.data.reductor.ChatPermissionsState
import com.brivivel.android.app.data.reductor.isEventMessagingDisabled
import com.brivivel.android.app.data.reductor.isEventMessagingEnabled
import com.brivivel.android.app.data.reductor.isGroupMessagingEnabled
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.AppMetadataHelper

fun MessagingState.isDisabled(): Boolean {
    return this == MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER
            || this == MessagingState.MESSAGING_DISABLED_BY_USER
}

fun ChatPermissionsState.toMessagingState(userProfileProvider: UserProfileProvider,
                                          appMetadataHelper: AppMetadataHelper,
                                          eventId: String?): MessagingState {
    return when {
        // Checked first: with no event id in an app where isSingle is false, the result is
        // container level whatever the permissions say.
        eventId == null && !appMetadataHelper.isSingle ->
            MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL

        // The organizer's block comes before the user's own setting, so a user who also turned
        // messaging off still gets the organizer state.
        isEventMessagingDisabled() ->
            MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER

        !userProfileProvider.isMessagingEnabled() ->
            MessagingState.MESSAGING_DISABLED_BY_USER

        isEventMessagingEnabled() ->
            MessagingState.MESSAGING_ENABLED_EVENT_LEVEL

        isGroupMessagingEnabled() ->
            MessagingState.MESSAGING_GROUP_ENABLED

        else ->
            MessagingState.MESSAGING_DIRECT_ENABLED
    }
}
