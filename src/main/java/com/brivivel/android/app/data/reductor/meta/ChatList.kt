/*
 * Caps how many messages per chat onUpdate writes to storage.
 */
package com.brivivel.android.app.data.reductor.meta

const val CACHED_MESSAGES_LIMIT = 500
