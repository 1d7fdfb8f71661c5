/*
 * A Reductor reducer for ChatPermissionsState. Calling update sets the updating flag while a fetch
 * is pending. Calling updated then builds a new state from the event permission set and clears the
 * flag.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ConversationCreationPermissions
import com.yheriatovych.reductor.Reducer

abstract class ChatPermissionsReducer : Reducer<ChatPermissionsState> {
    fun initial() = ChatPermissionsState()

    fun update(state: ChatPermissionsState) = state.copy(
            updating = true
    )

    /**
     * The state is rebuilt rather than copied, so the previous permissions are dropped entirely
     * instead of being combined with the new set.
     */
    fun updated(state: ChatPermissionsState, permissions: ConversationCreationPermissions) = ChatPermissionsState(
            permissions = permissions.event,
            updating = false
    )

    companion object {
        // JvmStatic lets Java callers use create as a static method.
        @JvmStatic
        fun create(): ChatPermissionsReducer = ChatPermissionsReducerImpl()
    }
}
