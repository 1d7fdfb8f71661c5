/*
 * An immutable permission snapshot: the granted permission strings and whether a fetch is in
 * flight.
 */
package com.brivivel.android.app.data.reductor

data class ChatPermissionsState(
    val permissions: Set<String> = setOf(),
    val updating: Boolean = false
)
