/*
 * Shows a bottom-sheet menu of attendee sorting choices. show() packs the items into the
 * fragment's arguments under "menu_items" and adds the sheet under TAG. find() looks that tag up
 * again and returns the sheet only while it is visible. The class itself supplies just the title
 * and the adapter; the base menu fragment does the rest.
 */
package com.brivivel.android.app.fragments.attendees

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.attendees.menu.AttendeeSortingMenuAdapter
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuFragment

class AttendeeSortingBottomSheet : AbstractBottomSheetMenuFragment<AttendeeSortingItem>() {

    /**
     * Lazy because getString needs an attached context; reading title before the fragment is
     * attached would throw IllegalStateException.
     */
    override val title: String by lazy {
        getString(R.string.sort_by)
    }

    companion object {

        const val TAG: String = "AttendeeSortingMenu"

        @JvmStatic fun find(fragmentManager: FragmentManager): AttendeeSortingBottomSheet? {
            val fragment: Fragment? = fragmentManager.findFragmentByTag(TAG)
            // A fragment still registered under TAG but not visible yields null, as does a
            // fragment of another type under the same tag.
            val visibleFragment = if (fragment?.isVisible == true) fragment else null
            return visibleFragment as? AttendeeSortingBottomSheet
        }

        @JvmStatic fun show(fragmentManager: FragmentManager,
                            items: ArrayList<AttendeeSortingItem>): AttendeeSortingBottomSheet {
            val bottomSheet = AttendeeSortingBottomSheet()
            val bundle = Bundle()
            // Each item goes in as a Parcelable, so it must round-trip through
            // AttendeeSortingItem.CREATOR.
            bundle.putParcelableArrayList("menu_items", items)
            bottomSheet.arguments = bundle
            // DialogFragment.show commits the transaction asynchronously, so find() can return
            // null until the sheet is added and visible.
            bottomSheet.show(fragmentManager, TAG)
            return bottomSheet
        }
    }

    /**
     * One adapter is created per fragment instance, when the fragment is constructed.
     */
    override val menuAdapter: AbstractBottomSheetMenuAdapter<AttendeeSortingItem, out BaseViewHolderKt<AttendeeSortingItem>> =
            AttendeeSortingMenuAdapter()

}
