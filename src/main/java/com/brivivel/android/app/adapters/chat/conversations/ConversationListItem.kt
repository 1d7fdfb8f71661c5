/*
 * Rows of the conversation list: a conversation wrapped in a ConversationHelper, or a progress row
 * whose size defaults to 32 dp in pixels.
 */
package com.brivivel.android.app.adapters.chat.conversations

import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.dpToPx

sealed class ConversationListItem {

    data class ConversationItem(val conversationHelper: ConversationHelper) : ConversationListItem()

    data class ProgressItem(val size: Int = 32.dpToPx()) : ConversationListItem()
}
