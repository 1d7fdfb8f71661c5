/*
 * Wraps the channel list state in a reductor store: updates are offered both as an Rx Observable
 * and as a Flow over the same cursor. loadMore and reload read the current state first and
 * dispatch their action only when the state allows it; otherwise they do nothing.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ChannelListActions
import com.brivivel.android.app.data.reductor.ChannelListState
import com.brivivel.android.app.data.reductor.ChannelListStatus
import com.brivivel.android.app.utils.asFlow
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.flow.Flow
import rx.Observable

class ChannelListProvider(
        private val dispatcher: Dispatcher,
        private val channelListStateCursor: Cursor<ChannelListState>
) {

    fun channelListUpdates(): Observable<ChannelListState> = RxUtils.asObservable(channelListStateCursor)

    fun channelListUpdatesFlow(): Flow<ChannelListState> = channelListStateCursor.asFlow()

    fun getState(): ChannelListState = channelListStateCursor.state

    fun loadMore() {
        val state = channelListStateCursor.state
        // Dispatches only when idle with more pages; while loading or reloading, or with hasNext
        // false, repeated calls do nothing.
        if (state.status === ChannelListStatus.IDLE && state.hasNext) {
            dispatcher.dispatch(Actions.from(ChannelListActions::class.java)
                    .loadMore())
        }
    }

    fun reload() {
        val state = channelListStateCursor.state
        // A reload already in progress is not restarted, so repeated calls during RELOADING
        // collapse into one.
        if (state.status !== ChannelListStatus.RELOADING) {
            dispatcher.dispatch(Actions.from(ChannelListActions::class.java)
                    .reload())
        }
    }
}
