package app.chat.participants.holders

import android.view.View

import com.brivivel.android.app.adapters.chat.participants.ParticipantViewHolder

/**
 * The callback gets a deferred action; it may skip it or use its Boolean result.
 */
internal class ParticipantClickListener(val callback: ((() -> Boolean) -> Unit),
                               val holder: ParticipantViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // The holder's action is read only when the callback invokes it
        callback { holder.showMenuAction() }
    }
}
