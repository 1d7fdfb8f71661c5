/*
 * Builds a tweet's web link from its author's screen name and id.
 */
@file:JvmName("TwitterFeedKt")

package com.brivivel.android.app.model.twitter

fun Tweet.getUrl(): String = "https://twitter.com/${user.screenName}/status/$id"
