/*
 * Wraps a single URL string as a value with data-class equality.
 */
package com.brivivel.android.app.model.profile

data class SocialNetworkAuth(val url: String)
