/*
 * Wraps the presenter's block call as a function value that takes one participant, for use
 * wherever a participant callback is expected.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter

class BlockParticipantFunction(private val presenter: ChatDetailsPresenter) : (ChatParticipant) -> Unit {
    override fun invoke(participant: ChatParticipant) {
        presenter.block(participant)
    }
}
