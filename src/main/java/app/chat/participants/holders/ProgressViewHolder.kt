/*
 * Sizes the participant list's loading spinner from its item, giving it equal width and height.
 */
package app.chat.participants.holders

import android.view.View

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.participants.ParticipantListItem
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.progress.MaterialProgressView

internal class ProgressViewHolder(itemView: View) : BaseViewHolderKt<ParticipantListItem.ProgressItem>(itemView) {
    override fun onBind(data: ParticipantListItem.ProgressItem) {
        // LayoutParams sizes are pixels, so a size of 48 yields a 48 by 48 pixel spinner.
        val layoutParams = progressView.layoutParams
        layoutParams.height = data.size
        layoutParams.width = data.size
    }

    val progressView: MaterialProgressView by bindView(R.id.progress_wheel)
}
