/*
 * A page of tweets with a total count, empty by default.
 */
package com.brivivel.android.app.model.twitter

data class TwitterFeed(val items: List<Tweet> = listOf(),
                       val totalCount: Int = 0)
