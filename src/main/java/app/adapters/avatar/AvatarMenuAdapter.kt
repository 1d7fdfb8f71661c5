/*
 * Bottom-sheet menu adapter for EditAvatarItem entries; it only creates rows, and AvatarViewHolder
 * does the binding.
 */
package app.adapters.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.settings.EditAvatarItem

class AvatarMenuAdapter : AbstractBottomSheetMenuAdapter<EditAvatarItem, AvatarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        // Inflates the shared bottom-menu row with attachToRoot false, so RecyclerView attaches
        // the view itself.
        return AvatarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false))
    }
}
