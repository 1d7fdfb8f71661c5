/*
 * Builds the flat item list that the channel adapter shows from a list of conversations.
 * Conversations are grouped under a display title, and each group becomes a header followed by its
 * channel rows. A progress row is appended when hasNext is true, so hasNext must be set before
 * compose() is called.
 */
package com.brivivel.android.app.adapters.chat.channels

import android.content.Context
import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.isClosed
import com.brivivel.android.app.model.chat.isJoinRequired
import com.brivivel.android.app.model.profile.Profile
import com.brivivel.android.app.utils.ConversationHelper

class ChannelListComposer(
        private val profile: Profile?,
        private val conversations: List<Conversation>,
        private val context: Context
) {
    var hasNext = false

    /**
     * All joined conversations share the "your channels" title. Conversations that need a join go
     * under their own category, or under "other channels" when the category is null.
     */
    private fun getDisplayedCategoryName(conversation: Conversation, context: Context): String =
            if (conversation.isJoinRequired) conversation.category ?: context.getString(
                    R.string.other_channels)
            else context.getString(R.string.your_channels)

    /**
     * The closed check comes first, so a closed conversation becomes a ClosedChannelItem even if
     * it also requires a join.
     */
    private fun toChannelListItem(conversation: Conversation, profile: Profile?): ChannelListItem =
            when {
                conversation.isClosed -> ChannelListItem.ClosedChannelItem(
                        conversationHelper = ConversationHelper(conversation, profile))
                conversation.isJoinRequired -> ChannelListItem.AvailableChannelItem(
                        conversationHelper = ConversationHelper(conversation, profile))
                else -> ChannelListItem.JoinedChannelItem(
                        conversationHelper = ConversationHelper(conversation, profile))
            }

    private fun toChannelsList(conversationList: List<Conversation>, categoryTitle: String): List<ChannelListItem> {
        val newChannelsList = mutableListOf<ChannelListItem>()
        newChannelsList.add(ChannelListItem.GroupItem(categoryTitle))
        conversationList.forEach {
            newChannelsList.add(toChannelListItem(it, profile))
        }
        return newChannelsList
    }

    /**
     * groupBy keeps keys in order of first appearance and members in input order. For example, [A
     * joined, B join-required in "News", C joined] gives [your channels header, A, C, News header,
     * B], with a ProgressItem at the end if hasNext is true.
     */
    fun compose(): List<ChannelListItem> =
            conversations
                    .asSequence()
                    .groupBy { getDisplayedCategoryName(it, context) }
                    .map { toChannelsList(it.value, it.key) }
                    .flatten()
                    .plus(if (hasNext) listOf(ChannelListItem.ProgressItem()) else emptyList())
                    .toList()
}
