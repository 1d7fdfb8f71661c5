package com.brivivel.android.app.model.timeline

/**
 * Cross post per social network result
 */
data class CrossPostResult(
    val linkedin: CrossPostState = CrossPostState(),
    val twitter: CrossPostState = CrossPostState())
