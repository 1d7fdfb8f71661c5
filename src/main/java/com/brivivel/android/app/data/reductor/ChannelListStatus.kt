/*
 * Load phases of the channel list; updateStatus can set any of them.
 */
package com.brivivel.android.app.data.reductor

enum class ChannelListStatus {
    IDLE, RELOADING, LOADING, ERROR
}
