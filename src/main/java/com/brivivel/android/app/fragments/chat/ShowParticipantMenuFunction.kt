/*
 * Passes a participant row's menu request to the menu helper unchanged, with both arguments, and
 * returns the helper's Boolean result.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant

class ShowParticipantMenuFunction(private val helper: ParticipantMenuHelper) :
    Function2<() -> Boolean, ChatParticipant, Boolean> {

    override fun invoke(view: () -> Boolean, participant: ChatParticipant) = helper.onShowMenu(
        view, participant
    )
}
