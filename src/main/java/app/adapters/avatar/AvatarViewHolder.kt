/*
 * Binds one EditAvatarItem into a bottom-sheet menu row whose root is a CheckedTextView, setting
 * its title and a start icon. Remove gets salmon text and a salmon-tinted icon. Network icons keep
 * their own colours. Every other item gets dark text with a steel-tinted icon.
 */
package app.adapters.avatar

import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.settings.EditAvatarItem
import com.brivivel.android.app.utils.Utils

class AvatarViewHolder(itemView: View) : BaseViewHolderKt<EditAvatarItem>(itemView) {

    /**
     * Each colour is resolved lazily on first use, once per holder, and then reused when the
     * recycled row is bound again.
     */
    private val darthVaderColor by lazy { ContextCompat.getColor(itemView.context, R.color.darth_vader) }
    private val steelColor by lazy { ContextCompat.getColor(itemView.context, R.color.steel) }
    private val salmonColor by lazy { ContextCompat.getColor(itemView.context, R.color.salmon) }

    override fun onBind(data: EditAvatarItem) {

        val item = data
        // The inflated row's root must be a CheckedTextView; any other root throws
        // ClassCastException here.
        val titleView = itemView as CheckedTextView

        titleView.setText(item.titleId)
        titleView.setTextColor(if (item is EditAvatarItem.Remove) salmonColor else darthVaderColor)

        if (item is EditAvatarItem.Network) {
            // network icons are set without tinting
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    item.iconId, 0, 0, 0
            )
        } else {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    Utils.tintedDrawable(
                            titleView.context,
                            item.iconId,
                            if (item is EditAvatarItem.Remove) salmonColor else steelColor
                    ),
                    null, null, null
            )
        }
    }
}
