package com.brivivel.android.app.model.timeline

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response to create post api call
 */
data class CreatePostResponse(
    val id: String,
    @JsonProperty("rev")
    val revision: String,
    val crosspostResult: CrossPostResult = CrossPostResult())
