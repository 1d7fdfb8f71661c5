/*
 * Holds the event set of strings, empty when none is given.
 */
package com.brivivel.android.app.model.chat

data class ConversationCreationPermissions (
        val event: Set<String> = emptySet()
)
