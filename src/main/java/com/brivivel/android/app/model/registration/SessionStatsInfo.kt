/*
 * Pairs a session id with an integer usage count.
 */
package com.brivivel.android.app.model.registration

data class SessionStatsInfo(
    val sessionId: String,
    val used: Int
)
