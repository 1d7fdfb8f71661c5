/*
 * Connects the channel list and conversation providers to a channel list view. On attach, status
 * and conversation changes from one updates flow are routed to the view through two shared
 * handlers, and user actions are passed on to the providers. updateChannels rebuilds the list
 * items from the provider's current state and diffs them against the view's old items on a
 * background dispatcher.
 */
package com.brivivel.android.app.mvp.chat

import android.content.Context
import com.brivivel.android.app.adapters.chat.channels.ChannelListComposer
import com.brivivel.android.app.adapters.chat.channels.ChannelListDiffEvaluator
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ChannelListProvider
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelListPresenterImpl(val context: Context,
                               val userProfileProvider: UserProfileProvider,
                               val channelListProvider: ChannelListProvider,
                               val conversationProvider: ConversationProvider): BasePresenterKt<ChannelListPresenter.View>(), ChannelListPresenter {

    override fun onAttach() {
        val updatesFlow = channelListProvider.channelListUpdatesFlow()

        // Status and conversations are mapped separately from the same updates flow, and
        // distinctUntilChanged drops any value equal to the previous one, so each handler fires
        // only when its own part changes.
        launchWithView(updatesFlow.map { it.status }.distinctUntilChanged(), StateChangedHandler.instance)

        launchWithView(updatesFlow.map { it.conversations }.distinctUntilChanged(), InvalidateChannelsHandler.instance)
    }

    override fun leave(conversation: Conversation) {
        conversationProvider.leave(conversation)
    }

    override fun loadMore() {
        channelListProvider.loadMore()
    }

    override fun refresh() {
        channelListProvider.reload()
    }

    override fun switchMute(conversation: Conversation) {
        conversationProvider.switchMute(conversation)
    }

    /**
     * oldItems is what the view shows now; the new list comes from the provider's current state,
     * not from any emitted value.
     */
    override fun updateChannels(oldItems: List<ChannelListItem>) {
        launch {
            // The diff is computed off the main thread, then delivered to the attached view
            val evaluator = withContext(Dispatchers.Default) {
                ChannelListDiffEvaluator(oldItems, createChannelList()).apply {
                    calculate()
                }
            }
            // If no view is attached by the time the diff finishes, view is null and the result is
            // dropped.
            view?.onChannelsUpdated(evaluator)
        }
    }

    private fun createChannelList(): List<ChannelListItem> {
        val state = channelListProvider.getState()

        return ChannelListComposer(userProfileProvider.profile(), state.conversations, context).apply {
            // apply runs before compose(), so hasNext is already set when the items are built.
            hasNext = state.hasNext
        }.compose()
    }

}
