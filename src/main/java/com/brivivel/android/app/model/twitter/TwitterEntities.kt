/*
 * Link and media url lists of a tweet, each empty by default.
 */
package com.brivivel.android.app.model.twitter

data class TwitterEntities(val urls: List<TwitterUrl> = listOf(),
                           val media: List<TwitterUrl> = listOf())
