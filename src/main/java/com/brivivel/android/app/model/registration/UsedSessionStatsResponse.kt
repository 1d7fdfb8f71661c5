/*
 * Wraps the per-session usage counts into one response object.
 */
package com.brivivel.android.app.model.registration

data class UsedSessionStatsResponse(
    val sessions: List<SessionStatsInfo>
)
