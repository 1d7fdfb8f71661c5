package com.brivivel.android.app.adapters.delegates

import org.threeten.bp.ZoneId

/**
 * A delegate that shows sessions: times are shown relative to timezone (null: the session's own),
 * and hideLocation drops the location from the time line.
 */
interface BaseSessionDelegate {
    val timezone: ZoneId?
    val hideLocation: Boolean
}
