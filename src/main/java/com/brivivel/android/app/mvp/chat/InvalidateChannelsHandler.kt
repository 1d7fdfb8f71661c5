/*
 * Shared handler that discards the emitted conversation list and only asks the view to invalidate
 * its channels; the private constructor leaves instance as the only object.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.model.chat.Conversation

class InvalidateChannelsHandler private constructor() : (ChannelListPresenter.View, List<Conversation>) -> Unit {

    override fun invoke(view: ChannelListPresenter.View, list: List<Conversation>) {
        view.onInvalidateChannels()
    }

    companion object {
        val instance = InvalidateChannelsHandler()
    }
}
