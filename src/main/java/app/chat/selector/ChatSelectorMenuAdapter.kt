/*
 * Creates the view holders for the chat selector bottom sheet menu, using the shared bottom menu
 * row layout. The generic base class handles the rest.
 */
package app.chat.selector

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.chat.ChatSelectorItem

class ChatSelectorMenuAdapter : AbstractBottomSheetMenuAdapter<ChatSelectorItem, ChatSelectorViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSelectorViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false)
    return ChatSelectorViewHolder(view)
  }
}
