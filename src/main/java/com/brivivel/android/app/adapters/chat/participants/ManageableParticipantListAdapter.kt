/*
 * Shows a managed participant list that mixes participant rows, group headers and progress rows,
 * and tracks at most one selected participant by id. A click on a participant row goes through
 * ParticipantClickListener to showMenu. showMenu hands the row's menu-opening lambda to
 * participantClickListener, stores or clears the id from its answer, and marks the row's view as
 * selected. Each bind recomputes a row's selected state from selectedParticipantId, so the id is
 * the source of truth rather than the views. clearParticipantSelection resets the id and rebinds
 * every row.
 */
package com.brivivel.android.app.adapters.chat.participants

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.participants.holders.GroupViewHolder
import app.chat.participants.holders.ParticipantClickListener
import app.chat.participants.holders.ProgressViewHolder
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.ChatParticipant

internal class ManageableParticipantListAdapter : AbstractAdapterKt<ParticipantListItem, BaseViewHolderKt<out ParticipantListItem>>() {

    /**
     * Receives the row's menu-opening action and the participant; its return value decides whether
     * that participant becomes the selected one.
     */
    var participantClickListener: ((showMenuAction: () -> Boolean, participant: ChatParticipant) -> Boolean)? = null

    /**
     * Id of the single selected participant, or null when none; it is compared with participant
     * ids on every bind.
     */
    var selectedParticipantId: String? = null

    private fun isSelected(item: ParticipantListItem.ParticipantItem) = selectedParticipantId == item.participant.id

    // Asks the listener whether to select the participant; returns whether the item is selected afterwards
    internal fun showMenu(item: ParticipantListItem.ParticipantItem, showMenuAction: () -> Boolean) =
            participantClickListener?.let { listener ->
                if (listener(showMenuAction, item.participant)) {
                    selectedParticipantId = item.participant.id
                } else {
                    selectedParticipantId = null
                }
                // The result is read back through isSelected, so it matches what later binds
                // compute. With no listener the call returns false and leaves the stored id
                // unchanged.
                isSelected(item)
            } ?: false

    fun clearParticipantSelection() {
        selectedParticipantId = null
        // Rebinds every row so each one checks isSelected against the now-null id and drops its
        // highlight.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every sealed subclass without an else, so a new ParticipantListItem kind
        // will not compile here until it gets a view type.
        return when (items[position]) {
            is ParticipantListItem.ParticipantItem -> TYPE_PARTICIPANT
            is ParticipantListItem.ProgressItem -> TYPE_PROGRESS
            is ParticipantListItem.GroupItem -> TYPE_GROUP
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderKt<out ParticipantListItem>, position: Int) {
        when (val item = items[position]) {
            is ParticipantListItem.ParticipantItem -> {
                val holder = holder as ParticipantViewHolder
                holder.onBind(item)
                // The listener is replaced on each bind because the item it captures changes when
                // the holder is recycled; the lambda's argument is passed on as the menu action.
                holder.itemView.setOnClickListener(ParticipantClickListener({
                    holder.itemView.isSelected = showMenu(item, it)
                }, holder))
                // Set from the stored id so a recycled view never keeps the highlight of the
                // participant it showed before.
                holder.itemView.isSelected = isSelected(item)
            }
            else -> (holder as BaseViewHolderKt<ParticipantListItem>).onBind(item)
        }
    }

    /**
     * Maps each view type from getItemViewType to its layout and holder; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<out ParticipantListItem> {
        return when (viewType) {
            TYPE_PARTICIPANT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_attendee_participant, parent, false)
                ParticipantViewHolder(view)
            }
            TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_progress, parent, false)
                ProgressViewHolder(view)
            }
            TYPE_GROUP -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_default_header, parent, false)
                GroupViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * Progress rows call show() when attached to the window and hide() when detached, so the
     * progress view follows attachment rather than binding.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderKt<out ParticipantListItem>) {
        if (holder is ProgressViewHolder) {
            holder.progressView.show()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolderKt<out ParticipantListItem>) {
        if (holder is ProgressViewHolder) {
            holder.progressView.hide()
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder; they must
         * stay distinct.
         */
        const val TYPE_PARTICIPANT = 0
        const val TYPE_PROGRESS = 1
        const val TYPE_GROUP = 2
    }
}
