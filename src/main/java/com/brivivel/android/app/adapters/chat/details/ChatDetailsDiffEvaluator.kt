/*
 * Tells the base diff helper whether an old row and a new row are the same row and whether it must
 * be redrawn. Identity goes by row subtype alone, except participant rows, which also match by
 * participant id. Content checks compare only the fields that change what a row shows.
 */
package com.brivivel.android.app.adapters.chat.details

import com.brivivel.android.app.adapters.base.AbstractDiffEvaluator

class ChatDetailsDiffEvaluator(oldItems: List<ChatDetailsItem>,
                                        newItems: List<ChatDetailsItem>)
    : AbstractDiffEvaluator<ChatDetailsItem>(oldItems, newItems) {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // The casts assume the new item has the old item's subtype, which areItemsTheSame checks.
        when (oldItem) {
            is ChatDetailsItem.MuteItem -> {
                // isChannel is not compared, so only a change in muted redraws this row.
                if (oldItem.muted != (newItem as ChatDetailsItem.MuteItem).muted) {
                    return false
                }
            }
            is ChatDetailsItem.AddParticipantItem -> {
                if (oldItem.enabled != (newItem as ChatDetailsItem.AddParticipantItem).enabled) {
                    return false
                }
            }
            is ChatDetailsItem.InvitePeopleItem -> {
                if (oldItem.enabled != (newItem as ChatDetailsItem.InvitePeopleItem).enabled) {
                    return false
                }
            }
            is ChatDetailsItem.ParticipantItem -> {
                // Uses full data class equality, so a change in any participant field redraws the
                // row.
                return oldItem.participant == (newItem as ChatDetailsItem.ParticipantItem).participant
            }
            is ChatDetailsItem.ParticipantsFooterItem -> {
                if (oldItem.participantsCount != (newItem as ChatDetailsItem.ParticipantsFooterItem).participantsCount) {
                    return false
                }
            }
            is ChatDetailsItem.BlockedParticipantsItem -> {
                if (oldItem.participantsCount != (newItem as ChatDetailsItem.BlockedParticipantsItem).participantsCount) {
                    return false
                }
            }
            is ChatDetailsItem.LeaveItem -> {
            }
        }

        return true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // This when is used as a value over a sealed class, so adding a new ChatDetailsItem
        // subtype without a branch here stops the build.
        return when (oldItem) {
            is ChatDetailsItem.MuteItem -> {
                (newItem is ChatDetailsItem.MuteItem)
            }
            is ChatDetailsItem.AddParticipantItem -> {
                (newItem is ChatDetailsItem.AddParticipantItem)
            }
            is ChatDetailsItem.InvitePeopleItem -> {
                (newItem is ChatDetailsItem.InvitePeopleItem)
            }
            is ChatDetailsItem.ParticipantItem -> {
                (newItem is ChatDetailsItem.ParticipantItem) && (getId(oldItem) == getId(newItem))
            }
            is ChatDetailsItem.ParticipantsFooterItem -> {
                (newItem is ChatDetailsItem.ParticipantsFooterItem)
            }
            is ChatDetailsItem.BlockedParticipantsItem -> {
                (newItem is ChatDetailsItem.BlockedParticipantsItem)
            }
            is ChatDetailsItem.LeaveItem -> {
                (newItem is ChatDetailsItem.LeaveItem)
            }
        }
    }

    /**
     * The participant id is the stable key that lets a participant keep its row when the list is
     * rebuilt.
     */
    private fun getId(item: ChatDetailsItem.ParticipantItem): String {
        return item.participant.id
    }
}
