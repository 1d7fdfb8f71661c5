/*
 * Lists chat participants with no selection state: each row shows the avatar, name and
 * company/position line, and a click passes that row's participant to participantClickListener.
 * There is one view type, so every holder is created as ParticipantHolder and cast back to it on
 * bind.
 */
package com.brivivel.android.app.adapters.chat.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.utils.AvatarLoader
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx

internal class ParticipantListAdapter : AbstractAdapterKt<ChatParticipant, BaseViewHolderKt<out ChatParticipant>>() {

    /**
     * Optional; when it is null, row clicks do nothing.
     */
    var participantClickListener: ((ChatParticipant) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseViewHolderKt<out ChatParticipant>, position: Int) {
        val participant = items[position]
        val holder = holder as ParticipantHolder
        holder.onBind(participant)
        // Reattached on each bind so the lambda captures the participant now at this position, not
        // the one the recycled view showed before.
        holder.itemView.setOnClickListener { participantClickListener?.invoke(participant) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<out ChatParticipant> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_attendee_participant, parent, false)
        return ParticipantHolder(view)
    }

    /**
     * Holder for one participant row. It binds the same avatar, name and info views as the chat
     * details row, but has no admin markers.
     */
    class ParticipantHolder(itemView: View) : BaseViewHolderKt<ChatParticipant>(itemView) {

        val iconView: ImageView by bindView(R.id.participant_icon)
        val nameView: TextView by bindView(R.id.participant_name)
        val infoView: TextView by bindView(R.id.participant_info)

        /**
         * 56 dp converted to pixels once per holder, used to resize the avatar before it is set on
         * iconView.
         */
        val avatarSize = 56.dpToPx()

        override fun onBind(data: ChatParticipant) {
            with(itemView.context) {
                AvatarLoader.with(this)
                        .forItem(data)
                        .resize(avatarSize)
                        .into(iconView)
                Utils.setValueOrHide(data.name, nameView)
                // Company and position are merged into one string using the context in scope, then
                // set on infoView through the same helper as the name.
                Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(this, data.company, data.position), infoView)
            }
        }
    }
}
