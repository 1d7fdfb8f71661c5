/*
 * Bottom-sheet menu of bookmark filters. show() stores the filter items in the arguments under
 * "menu_items" and shows the sheet under TAG. find() returns it only while that tagged fragment is
 * visible. The title starts null, and the rendering is left to the base menu fragment and
 * BookmarksFilterMenuAdapter.
 */
package com.brivivel.android.app.fragments.bookmarks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bookmarks.filter.BookmarksFilterMenuAdapter
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuFragment

class BookmarksFiltersBottomSheet : AbstractBottomSheetMenuFragment<BookmarksFilterItem>() {

    /**
     * Mutable and null by default; nothing in this class assigns it.
     */
    override var title: String? = null

    companion object {
        const val TAG: String = "BookmarksFiltersMenu"

        @JvmStatic
        fun find(fragmentManager: FragmentManager): BookmarksFiltersBottomSheet? {
            val fragment: Fragment? = fragmentManager.findFragmentByTag(TAG)
            // A hidden fragment under TAG, or one of another type, gives null.
            val visibleFragment = if (fragment?.isVisible == true) fragment else null
            return visibleFragment as? BookmarksFiltersBottomSheet
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, items: ArrayList<BookmarksFilterItem>): BookmarksFiltersBottomSheet {
            val bottomSheet = BookmarksFiltersBottomSheet()
            val bundle = Bundle()
            // Items are parceled through BookmarksFilterItem.CREATOR, so every field must be
            // non-null strings where read with !!.
            bundle.putParcelableArrayList("menu_items", items)
            bottomSheet.arguments = bundle
            bottomSheet.show(fragmentManager, TAG)
            return bottomSheet
        }
    }

    /**
     * A single adapter instance per fragment, created at construction.
     */
    override val menuAdapter: AbstractBottomSheetMenuAdapter<BookmarksFilterItem, out BaseViewHolderKt<BookmarksFilterItem>> =
            BookmarksFilterMenuAdapter()

}
