package com.brivivel.android.app.model.timeline

/**
 * Response on cross post action
 */
data class CrossPostResponse(
    val crosspostResult: CrossPostResult = CrossPostResult())
