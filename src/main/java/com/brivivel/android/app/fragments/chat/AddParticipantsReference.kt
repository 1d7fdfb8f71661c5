/*
 * Wraps a ParticipantListPresenter so that a chosen list of participants can be passed as a plain
 * function and added through presenter.add.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.ParticipantListPresenter

internal class AddParticipantsReference(private val presenter: ParticipantListPresenter) : (List<ChatParticipant>) -> Unit {
    override fun invoke(participants: List<ChatParticipant>) = presenter.add(participants)
}
