package com.brivivel.android.app.model.timeline

/**
 * Cross post single network state
 */
data class CrossPostState(
    // status of cross post, "skipped" by default or e.g. "reconnect-needed"
    val status: String = "skipped")
