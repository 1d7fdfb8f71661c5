/*
 * Defines one immutable row type per kind of chat details row. Being data classes, their equality
 * compares every constructor field, which the diff code uses for participants.
 */
package com.brivivel.android.app.adapters.chat.details

import com.brivivel.android.app.model.chat.ChatParticipant

/**
 * Base class for different types of rows
 */
sealed class ChatDetailsItem {

    data class LeaveItem(val isChannel: Boolean) : ChatDetailsItem()

    data class ParticipantsFooterItem(val participantsCount: Int) : ChatDetailsItem()

    data class BlockedParticipantsItem(val participantsCount: Int) : ChatDetailsItem()

    /**
     * Equality depends on ChatParticipant equality.
     */
    data class ParticipantItem(val participant: ChatParticipant) : ChatDetailsItem()

    data class AddParticipantItem(val enabled: Boolean) : ChatDetailsItem()

    data class InvitePeopleItem(val enabled: Boolean) : ChatDetailsItem()

    data class MuteItem(val isChannel: Boolean,
                        val muted: Boolean) : ChatDetailsItem()
}
