/*
 * Each annotated method yields an Action of the type string in its annotation, carrying the
 * method's arguments as values in declared order. The epics read those values by index.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.Conversation
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

/**
 * Actions on the event's channel list. ChannelListReducerImpl switches on these type strings.
 */
@ActionCreator
interface ChannelListActions {
    @ActionCreator.Action(RELOAD)
    fun reload(): Action

    @ActionCreator.Action(LOAD_MORE)
    fun loadMore(): Action

    /**
     * nextCursor is nullable. hasNext and nextCursor are passed along unchanged from the fetched
     * page or the stored state.
     */
    @ActionCreator.Action(LIST_UPDATED)
    fun onListUpdated(conversations: List<Conversation>, hasNext: Boolean, nextCursor: String?): Action

    /**
     * The status is the only value, read as values[0].
     */
    @ActionCreator.Action(UPDATE_STATUS)
    fun updateStatus(status: ChannelListStatus): Action

    @ActionCreator.Action(UNREAD_COUNT_UPDATED)
    fun onUnreadCountUpdated(unreadCount: Int): Action

    companion object {
        const val RELOAD = "CHANNEL_LIST_RELOAD"
        const val LOAD_MORE = "CHANNEL_LIST_LOAD_MORE"
        const val LIST_UPDATED = "CHANNEL_LIST_UPDATED"
        const val UPDATE_STATUS = "CHANNEL_LIST_UPDATE_STATUS"
        const val UNREAD_COUNT_UPDATED = "CHANNEL_LIST_UNREAD_COUNT_UPDATED"
    }
}
