/*
 * Wraps the presenter's mute toggle as a no-argument function for the mute row's click.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter

class SwitchMuteFunction(private val presenter: ChatDetailsPresenter) : () -> Unit {
    override fun invoke() {
        presenter.switchMute()
    }
}
