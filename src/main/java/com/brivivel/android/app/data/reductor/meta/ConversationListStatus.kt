package com.brivivel.android.app.data.reductor.meta

/**
 * reload sets RELOADING, loadMore sets LOADING, a list update returns the status to IDLE and a
 * failed request sets ERROR.
 */
enum class ConversationListStatus {
    IDLE, RELOADING, LOADING, ERROR
}
