/*
 * Wraps the presenter's add call as a function value, so participants chosen elsewhere can be
 * passed back through a callback.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter

class AddParticipantsFunction(private val presenter: ChatDetailsPresenter) : (List<ChatParticipant>) -> Unit {
    override fun invoke(list: List<ChatParticipant>) {
        presenter.add(list)
    }
}
