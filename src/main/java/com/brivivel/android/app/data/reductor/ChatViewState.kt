package com.brivivel.android.app.data.reductor

/**
 * Loading flags and unread information of the open chat. newMessagesAfterId is where the "new
 * messages" separator goes; currentReadId is the newest message already seen; newReadId is a
 * message whose read mark has been sent and not yet confirmed.
 */
data class ChatViewState(
        val reloading: Boolean = false,
        val loadingNew: Boolean = false,
        val loadingOld: Boolean = false,
        val newMessagesAfterId: String? = null,
        val currentReadId: String? = null,
        val newReadId: String? = null,
        val unreadMessagesCount: Int = 0
)
