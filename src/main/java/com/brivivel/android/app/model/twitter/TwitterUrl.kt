/*
 * Jackson-bound pair of a link's shown form and its expanded_url target.
 */
package com.brivivel.android.app.model.twitter

import com.fasterxml.jackson.annotation.JsonProperty

data class TwitterUrl(
        val url: String,
        @JsonProperty("expanded_url") val originalUrl: String
)
