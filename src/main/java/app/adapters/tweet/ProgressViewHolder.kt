/*
 * Binds the loading-spinner row of a Twitter list. Each bind sizes the spinner from the item, and
 * callers can show or hide it separately through setProgressVisible.
 */
package app.adapters.tweet

import android.view.View
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.guide.twitter.TwitterItem
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.progress.MaterialProgressView

class ProgressViewHolder(itemView: View) : BaseViewHolderKt<TwitterItem.ProgressItem>(itemView) {

    private val progressView: MaterialProgressView by bindView(R.id.progress_wheel)

    fun setProgressVisible(progressVisible: Boolean) {
        // Shows the spinner when the flag is true and hides it otherwise.
        progressView.also { if (progressVisible) it.show(true) else it.hide() }
    }

    override fun onBind(data: TwitterItem.ProgressItem) {
        val progressView = progressView
        // Width and height both take the item's size, so the spinner area is square, for example
        // 48 by 48 when size is 48.
        progressView.layoutParams.also { lParams ->
            data.let {
                lParams.height = it.size
                lParams.width = it.size
            }
        }
    }
}
