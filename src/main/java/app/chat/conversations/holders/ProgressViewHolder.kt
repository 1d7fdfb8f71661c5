/*
 * Shows a progress spinner row whose size comes from the bound progress item.
 */
package app.chat.conversations.holders

import android.view.View
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.conversations.ConversationListItem
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.progress.MaterialProgressView

class ProgressViewHolder(itemView: View) : BaseViewHolderKt<ConversationListItem.ProgressItem>(itemView) {
    val progressView by bindView<MaterialProgressView>(R.id.progress_wheel)

    override fun onBind(data: ConversationListItem.ProgressItem) {
        // Width and height both take data.size, so the spinner stays square.
        val layoutParams = progressView.layoutParams
        layoutParams.height = data.size
        layoutParams.width = data.size
    }

}
