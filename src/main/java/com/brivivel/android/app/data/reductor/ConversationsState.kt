/*
 * Holds one conversation with its current status and the status just before it, defaulting to an
 * empty conversation and IDLE for both.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.Conversation

data class ConversationsState(val conversation: Conversation = Conversation.empty(),
                              val previousStatus: ConversationStatus = ConversationStatus.IDLE,
                              val currentStatus: ConversationStatus = ConversationStatus.IDLE)
