/*
 * Drives the chat details list, whose rows are a mute switch, add and invite rows, participants, a
 * "see all" footer, blocked participants and leave. Each item subtype has its own type code,
 * layout and holder. Taps go to nullable listener fields that are read at click time, so they can
 * be replaced whenever needed. The adapter also tracks at most one selected participant by id.
 * showMenu asks participantClickListener whether a menu was shown and records the id only when it
 * was, and that result sets the row's selected state. clearParticipantSelection resets the id and
 * rebinds all rows.
 */
package com.brivivel.android.app.adapters.chat.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import app.chat.details.holders.AddParticipantViewHolder
import app.chat.details.holders.BlockedParticipantsViewHolder
import app.chat.details.holders.InvitePeopleViewHolder
import app.chat.details.holders.LeaveViewHolder
import app.chat.details.holders.MuteViewHolder
import app.chat.details.holders.ParticipantClickListener
import app.chat.details.holders.ParticipantsFooterViewHolder
import com.brivivel.android.app.model.chat.ChatParticipant

internal class ChatDetailsAdapter : AbstractAdapterKt<ChatDetailsItem, BaseViewHolderKt<out ChatDetailsItem>>() {

    /**
     * Parameter: enabled
     */
    var addParticipantClickListener: ((Boolean) -> Unit)? = null

    /**
     * Parameter: enabled
     */
    var invitePeopleClickListener: ((Boolean) -> Unit)? = null
    var seeAllClickListener: (() -> Unit)? = null
    var seeBlockedClickListener: (() -> Unit)? = null
    var leaveClickListener: (() -> Unit)? = null
    /**
     * Takes a callback that shows the menu, plus the tapped participant. It must return true when
     * the menu was shown, which makes that participant the selected one.
     */
    var participantClickListener: ((showMenu: (() -> Boolean), participant: ChatParticipant) -> Boolean)?
            = null
    var muteClickListener: (() -> Unit)? = null

    /**
     * Id of the participant whose menu is shown, or null. A new id replaces the old one, so at
     * most one row is selected.
     */
    private var selectedParticipantId: String? = null

    /**
     * Compares ids rather than item instances, so the selection survives rebinding and item
     * replacement as long as the id stays the same.
     */
    private fun isSelected(participantItem: ChatDetailsItem.ParticipantItem) : Boolean {
        return selectedParticipantId == participantItem.participant.id
    }

    /**
     * Called from a participant row's click handler. Example: the listener returns true for id
     * "a", so selectedParticipantId becomes "a" and the result is true. Later it returns false, so
     * the id becomes null and the result is false. With no listener, the selection is left as it
     * was and false is returned.
     */
    internal fun showMenu(participantItem: ChatDetailsItem.ParticipantItem,
                          showMenuAction: () -> Boolean) : Boolean {
        val click = participantClickListener
        if (click != null) {
            val showed = click(showMenuAction, participantItem.participant)
            // A false result clears the selection even when a different participant was selected
            // before.
            selectedParticipantId = if (showed) {
                participantItem.participant.id
            } else {
                null
            }

            return isSelected(participantItem)
        }

        return false
    }

    /**
     * The row highlight is recomputed only in onBindViewHolder. The full rebind is therefore what
     * removes the highlight from the previously selected row.
     */
    fun clearParticipantSelection() {
        selectedParticipantId = null
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ChatDetailsItem.MuteItem -> TYPE_MUTE
            is ChatDetailsItem.AddParticipantItem -> TYPE_ADD_PARTICIPANT
            is ChatDetailsItem.InvitePeopleItem -> TYPE_INVITE
            is ChatDetailsItem.ParticipantItem -> TYPE_PARTICIPANT
            is ChatDetailsItem.ParticipantsFooterItem -> TYPE_PARTICIPANT_FOOTER
            is ChatDetailsItem.BlockedParticipantsItem -> TYPE_BLOCKED
            is ChatDetailsItem.LeaveItem -> TYPE_LEAVE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderKt<out ChatDetailsItem>, position: Int) {
        val item = items[position]
        when (item) {
            is ChatDetailsItem.MuteItem -> {
                holder as MuteViewHolder
                holder.onBind(item)

                // Calls muteClickListener only when the switch state differs from the bound item's
                // muted flag. The callback gets no argument, so the caller must work out the new
                // state itself.
                holder.muteView
                        .setOnCheckedChangeListener { buttonView, isChecked ->
                            if (item.muted != isChecked) muteClickListener?.invoke()
                        }
            }
            is ChatDetailsItem.AddParticipantItem -> {
                holder as AddParticipantViewHolder
                holder.onBind(item)
                // Passes the enabled flag instead of ignoring taps on disabled rows, so the
                // listener decides what such a tap does.
                holder.itemView.setOnClickListener { addParticipantClickListener?.invoke(item.enabled) }
            }
            is ChatDetailsItem.InvitePeopleItem -> {
                holder as InvitePeopleViewHolder
                holder.onBind(item)
                // Same pattern as the add row: the listener gets the enabled flag and decides how
                // to handle the tap.
                holder.itemView.setOnClickListener { invitePeopleClickListener?.invoke(item.enabled) }
            }
            is ChatDetailsItem.ParticipantItem -> {
                holder as ParticipantViewHolder
                holder.onBind(item)

                // The lambda passed to ParticipantClickListener runs showMenu and stores its
                // result as the row's selected state. The highlight thus follows whether the menu
                // was actually shown.
                holder.itemView.setOnClickListener(
                        ParticipantClickListener(
                                { showMenuAction -> holder.itemView.isSelected = showMenu(item, showMenuAction) },
                                holder))

                // Set on every bind because a recycled view keeps the selected state of the row it
                // last showed.
                holder.itemView.isSelected = isSelected(item)
            }
            is ChatDetailsItem.ParticipantsFooterItem -> {
                holder as ParticipantsFooterViewHolder
                holder.onBind(item)
                holder.itemView.setOnClickListener { seeAllClickListener?.invoke() }
            }
            is ChatDetailsItem.BlockedParticipantsItem -> {
                holder as BlockedParticipantsViewHolder
                holder.onBind(item)
                holder.itemView.setOnClickListener { seeBlockedClickListener?.invoke() }
            }
            is ChatDetailsItem.LeaveItem -> {
                holder as LeaveViewHolder
                holder.onBind(item)
                holder.itemView.setOnClickListener { leaveClickListener?.invoke() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolderKt<out ChatDetailsItem> {
        return when (viewType) {
            TYPE_MUTE -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_group_chat_mute, parent, false)
                MuteViewHolder(view)
            }
            TYPE_ADD_PARTICIPANT -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_add_participants, parent, false)
                AddParticipantViewHolder(view)
            }
            TYPE_INVITE -> {
                // Add and invite rows use the same layout and differ only in their holder.
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_add_participants, parent, false)
                InvitePeopleViewHolder(view)
            }
            TYPE_PARTICIPANT -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_attendee_participant,
                                parent, false)
                ParticipantViewHolder(view)
            }
            TYPE_PARTICIPANT_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_see_all,
                                parent, false)
                ParticipantsFooterViewHolder(view)
            }
            TYPE_BLOCKED -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_blocked_participants,
                                parent, false)
                BlockedParticipantsViewHolder(view)
            }
            TYPE_LEAVE -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_leave_conversation,
                                parent, false)
                LeaveViewHolder(view)
            }
            else -> {
                // Reached only for codes that getItemViewType never returns.
                throw IllegalArgumentException("Unknown view type")
            }
        }
    }

    /**
     * Codes shared by getItemViewType and onCreateViewHolder. Each ChatDetailsItem subtype maps to
     * exactly one of them.
     */
    companion object {
        const val TYPE_MUTE = 0
        const val TYPE_ADD_PARTICIPANT = 1
        const val TYPE_INVITE = 2
        const val TYPE_PARTICIPANT = 3
        const val TYPE_PARTICIPANT_FOOTER = 4
        const val TYPE_BLOCKED = 5
        const val TYPE_LEAVE = 6
    }
}
