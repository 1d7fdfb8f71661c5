/*
 * Shared handler that passes each emitted status straight to the view; the private constructor
 * leaves instance as the only object.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.data.reductor.ChannelListStatus

class StateChangedHandler private constructor() : (ChannelListPresenter.View, ChannelListStatus) -> Unit {

    override fun invoke(view: ChannelListPresenter.View, status: ChannelListStatus) {
        view.onStateChanged(status)
    }

    companion object {
        val instance = StateChangedHandler()
    }
}
