/*
 * Tells a list diff which rows of two ParticipantListItem lists are the same entry and whether
 * their shown content changed. Participants match by id, group headers by name, and any progress
 * row matches any other progress row.
 */
package com.brivivel.android.app.adapters.chat.participants

import com.brivivel.android.app.adapters.base.AbstractDiffEvaluator

class ManageableParticipantListDiffEvaluator(oldItems: List<ParticipantListItem>, newItems: List<ParticipantListItem>)
    : AbstractDiffEvaluator<ParticipantListItem>(oldItems, newItems) {

    private fun getId(item: ParticipantListItem.ParticipantItem) = item.participant.id

    /**
     * For example, old and new participants with id "a" match even if the name changed, while a
     * ParticipantItem never matches a GroupItem.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when (oldItem) {
            is ParticipantListItem.ParticipantItem -> newItem is ParticipantListItem.ParticipantItem && getId(oldItem) == getId(newItem)
            is ParticipantListItem.ProgressItem -> newItem is ParticipantListItem.ProgressItem
            is ParticipantListItem.GroupItem -> newItem is ParticipantListItem.GroupItem && oldItem.name == newItem.name
        }
    }

    /**
     * Only called for pairs that areItemsTheSame accepted, which is why the cast of newItem to
     * ParticipantItem holds. Participants compare by ChatParticipant equality, so the renamed "a"
     * counts as changed. Groups hold only their name, which already matched, and a progress row's
     * size is never compared.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when (oldItem) {
            is ParticipantListItem.ParticipantItem -> oldItem.participant == (newItem as ParticipantListItem.ParticipantItem).participant
            is ParticipantListItem.ProgressItem,
            is ParticipantListItem.GroupItem -> true
        }
    }
}
