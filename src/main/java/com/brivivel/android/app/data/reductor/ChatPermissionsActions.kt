package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ConversationCreationPermissions
import com.yheriatovych.reductor.Action
import g.r.a.j.a

@a
interface ChatPermissionsActions {
    @a.a_2(UPDATE)
    fun update(): Action

    @a.a_2(UPDATED)
    fun updated(permissions: ConversationCreationPermissions): Action

    companion object {
       /**
        * Epics match actions by these strings, so changing a value changes the action type.
        */
       const val UPDATE = "CHAT_PERMISSIONS_UPDATE"
       const val UPDATED = "CHAT_PERMISSIONS_UPDATED"
    }
}
