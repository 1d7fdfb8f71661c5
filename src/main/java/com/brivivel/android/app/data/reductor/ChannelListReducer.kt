/*
 * Turns channel-list actions into new ChannelListState values; each reducer method returns a copy
 * with only its own fields changed and never alters the state it receives. A page load moves
 * status to LOADING or RELOADING, and onListUpdated later stores the result and sets status back
 * to IDLE.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.persistance.Persister
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

@AutoReducer
abstract class ChannelListReducer : Reducer<ChannelListState> {
    @ReducerMethod
    fun updateStatus(state: ChannelListState, status: ChannelListStatus) = state.copy(status = status)

    @ReducerMethod
    fun reload(state: ChannelListState) = state.copy(status = ChannelListStatus.RELOADING)

    /**
     * When there is no next page, the same state object comes back unchanged, so status never
     * becomes LOADING when nothing more can be fetched.
     */
    @ReducerMethod
    fun loadMore(state: ChannelListState) =
            if (state.hasNext) state.copy(status = ChannelListStatus.LOADING) else state

    /**
     * The list is replaced, not appended, so callers must pass the whole list. The cursor is kept
     * only while hasNext is true: hasNext false with cursor "abc" stores null.
     */
    @ReducerMethod
    fun onListUpdated(state: ChannelListState, conversations: List<Conversation>, hasNext: Boolean, nextCursor: String?) =
            state.copy(conversations = conversations,
                     hasNext = hasNext,
                     status = ChannelListStatus.IDLE,
                     nextCursor = if (hasNext) nextCursor else null)

    @ReducerMethod
    fun onUnreadCountUpdated(state: ChannelListState, unreadCount: Int) =
            state.copy(unreadCount = unreadCount)

    /**
     * Returns a fresh default state, so every field, the unread count included, goes back to its
     * default.
     */
    @ReducerMethod
    fun clear(state: ChannelListState, persister: Persister) = initialState()

    companion object {
        @JvmStatic
        fun create(): ChannelListReducer = ChannelListReducerImpl()

        @JvmStatic
        fun initialState() = ChannelListState()
    }
}
