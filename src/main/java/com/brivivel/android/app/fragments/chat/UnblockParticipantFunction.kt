/*
 * Wraps the presenter's unblock call as a function value that takes one participant, the
 * counterpart of the block callback.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter

class UnblockParticipantFunction(private val presenter: ChatDetailsPresenter) : (ChatParticipant) -> Unit {
    override fun invoke(participant: ChatParticipant) {
        presenter.unblock(participant)
    }
}
