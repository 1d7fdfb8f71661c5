/*
 * Adapts ParticipantMenuHelper.onShowMenu to the adapter's click-listener function type, passing
 * both arguments through unchanged.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant

internal class ShowMenuReference(private val helper: ParticipantMenuHelper) : (() -> Boolean, ChatParticipant) -> Boolean {
    override fun invoke(onShowMenu: () -> Boolean, participant: ChatParticipant) = helper.onShowMenu(onShowMenu, participant)
}
