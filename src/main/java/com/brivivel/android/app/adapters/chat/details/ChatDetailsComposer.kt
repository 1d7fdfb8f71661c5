/*
 * Builds the ordered rows of a chat details screen from the conversation state that
 * ConversationHelper reports and from three fields the caller sets before calling compose. compose
 * chooses one of three layouts: join required, active conversation, or otherwise. Each private add
 * helper appends to the same list, so the order of calls in compose is the order of the rows.
 * blockedParticipantsCount affects both the blocked row and the participant total.
 */
package com.brivivel.android.app.adapters.chat.details

import com.brivivel.android.app.utils.ConversationHelper

internal class ChatDetailsComposer(private val conversationHelper: ConversationHelper) {

    /**
     * Must be set before compose; it is subtracted from the total participant count and shows a
     * row only when above zero.
     */
    var blockedParticipantsCount: Int = 0
    var privateGroupMessagingEnabled: Boolean = false
    var userPrivateMessagingEnabled: Boolean = false

    private fun isGroupCreationEnabled(): Boolean {
        return userPrivateMessagingEnabled && privateGroupMessagingEnabled
    }

    /**
     * The first matching branch wins, so a join-required conversation gets only participant rows
     * even if it is also active.
     */
    fun compose(): List<ChatDetailsItem> = mutableListOf<ChatDetailsItem>().apply {
        when {
            conversationHelper.isJoinRequired() -> {
                addParticipants(this)
            }
            conversationHelper.isConversationActive() -> {
                addMute(this)
                addInvite(this)
                addParticipants(this)
                addBlockedParticipants(this)
                addLeave(this)
            }
            else -> {
                addParticipants(this)
                addBlockedParticipants(this)
                addLeave(this)
            }
        }
    }

    private fun addMute(items: MutableList<ChatDetailsItem>) {
        items.add(ChatDetailsItem.MuteItem(conversationHelper.isPublicConversation(),
                conversationHelper.isMuted))
    }

    private fun addLeave(items: MutableList<ChatDetailsItem>) {
        val leaveItem = ChatDetailsItem.LeaveItem(conversationHelper.isPublicConversation())
        items.add(leaveItem)
    }

    private fun addBlockedParticipants(items: MutableList<ChatDetailsItem>) {
        if (blockedParticipantsCount > 0) {
            items.add(ChatDetailsItem.BlockedParticipantsItem(blockedParticipantsCount))
        }
    }

    private fun addInvite(items: MutableList<ChatDetailsItem>) {
        // At most one row is added, from the first allowed case; if none applies, no invite row
        // appears.
        when {
            // add participants
            conversationHelper.isParticipantsAddingAllowed() -> {
                // Public conversations are always enabled; others need both private messaging
                // flags true.
                val enabled = conversationHelper.isPublicConversation() || isGroupCreationEnabled()
                items.add(ChatDetailsItem.AddParticipantItem(enabled))
            }

            // invite people
            conversationHelper.isPeopleInvitationAllowed() -> {
                items.add(ChatDetailsItem.InvitePeopleItem(true))
            }

            // joined -> invite but show disabled
            conversationHelper.isJoined() -> {
                items.add(ChatDetailsItem.InvitePeopleItem(false))
            }
        }
    }

    private fun addParticipants(items: MutableList<ChatDetailsItem>) {
        // An empty preview becomes null, so neither participant rows nor a footer are added.
        val participantsPreview = conversationHelper
                .getParticipantsPreview()
                .takeIf { it.isNotEmpty() }

        if (participantsPreview != null) {
            // Example: 12 participants with 2 blocked gives a total of 10.
            val total = conversationHelper.getParticipantsTotalCount() - blockedParticipantsCount
            participantsPreview.map { ChatDetailsItem.ParticipantItem(it) }
                    .let(items::addAll)

            // With that total of 10, a preview of 5 adds a footer showing 10, while a preview of
            // 10 adds none.
            if (participantsPreview.size < total) {
                items.add(ChatDetailsItem.ParticipantsFooterItem(total))
            }
        }
    }
}
