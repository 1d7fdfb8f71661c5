/*
 * Function object that forwards one participant to presenter.unblock, so the participant menu can
 * trigger unblocking without knowing about the presenter.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.ParticipantListPresenter

internal class UnblockReference(private val presenter: ParticipantListPresenter) : (ChatParticipant) -> Unit {
    override fun invoke(participant: ChatParticipant) = presenter.unblock(participant)
}
