package com.brivivel.android.app.adapters.chat

/**
 * A chat item that shows several consecutive system messages of one kind as a group.
 */
interface MessageGroup<T> {
    val messages: List<T>
}
