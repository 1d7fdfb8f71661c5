/*
 * Shows a bottom-sheet menu of ChatSelectorItem entries under the tag "ChatSelectorMenu". show()
 * puts the items in the arguments under "menu_items" before the sheet is shown, and menuAdapter
 * renders them. find() looks the sheet up again later.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import app.chat.selector.ChatSelectorMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuFragment

class ChatSelectorBottomSheet: AbstractBottomSheetMenuFragment<ChatSelectorItem>() {

    companion object {

        const val TAG = "ChatSelectorMenu"

        @JvmStatic
        fun find(fragmentManager: FragmentManager): ChatSelectorBottomSheet? {
            return fragmentManager
                .findFragmentByTag(ChatSelectorBottomSheet.TAG)
                ?.takeIf { it.isVisible }
                as? ChatSelectorBottomSheet
        }

        /**
         * Each call creates and shows a new sheet without checking find(), so callers that want
         * only one sheet should check find() first.
         */
        @JvmStatic fun show(
            fragmentManager: FragmentManager,
            items: ArrayList<ChatSelectorItem>
        ): ChatSelectorBottomSheet {
            return ChatSelectorBottomSheet().apply {
                arguments = Bundle().apply { putParcelableArrayList("menu_items", items) }
            }.also { it.show(fragmentManager, TAG) }
        }
    }

    override val menuAdapter: AbstractBottomSheetMenuAdapter<ChatSelectorItem, out BaseViewHolderKt<ChatSelectorItem>> =
        ChatSelectorMenuAdapter()

    override var title: String? = null
}
