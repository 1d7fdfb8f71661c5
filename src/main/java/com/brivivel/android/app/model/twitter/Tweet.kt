/*
 * Tweet read from JSON, with id_str, created_at and retweeted_status mapped onto properties and
 * the date parsed using English day and month names.
 */
package com.brivivel.android.app.model.twitter

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class Tweet(
        @JsonProperty("id_str") val id: String,
        @JsonFormat(locale = "en", pattern = "EEE MMM dd HH:mm:ss Z yyyy", shape = JsonFormat.Shape.STRING)
        @JsonProperty("created_at") val createdAt: Date,
        val user: TwitterUser,
        val text: String,
        val entities: TwitterEntities,
        @JsonProperty("retweeted_status") val retweet: Tweet? = null)
