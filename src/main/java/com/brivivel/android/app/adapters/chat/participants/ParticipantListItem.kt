/*
 * Defines the three kinds of row in the managed participant list; because the class is sealed, the
 * adapter and diff evaluator can branch on them exhaustively.
 */
package com.brivivel.android.app.adapters.chat.participants

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.utils.dpToPx

sealed class ParticipantListItem {

    data class ParticipantItem(val participant: ChatParticipant) : ParticipantListItem()

    data class GroupItem(val name: String) : ParticipantListItem()

    /**
     * The size defaults to 32 dp converted to pixels when the item is created.
     */
    data class ProgressItem(val size: Int = 32.dpToPx()) : ParticipantListItem()
}
