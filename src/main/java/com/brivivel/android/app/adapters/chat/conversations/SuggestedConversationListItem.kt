/*
 * Rows of the suggested-conversations list: a conversation outline, one shared progress row, and a
 * title holding the count of conversations found.
 */
package com.brivivel.android.app.adapters.chat.conversations

import com.brivivel.android.app.model.chat.ConversationOutline

sealed class SuggestedConversationListItem {

    data class SuggestedItem(val conversation: ConversationOutline) : SuggestedConversationListItem()

    object ProgressItem : SuggestedConversationListItem()

    data class TitleItem(val foundConversationsCount: Int) : SuggestedConversationListItem()
}
