/*
 * Bottom-sheet menu of attendee mode items, built the same way as the sorting sheet. show() stores
 * the items under "menu_items" and shows the sheet under TAG. find() returns it only while
 * visible. Unlike the sorting sheet, its title is a mutable nullable property that stays null
 * unless a caller assigns it.
 */
package com.brivivel.android.app.fragments.attendees

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.attendees.menu.AttendeeModeMenuAdapter
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuFragment

class AttendeesModeBottomSheet : AbstractBottomSheetMenuFragment<AttendeeModeItem>() {

    /**
     * Nothing here assigns a value, so the sheet has no title text unless set from outside.
     */
    override var title: String? = null

    companion object {

        const val TAG: String = "AttendeeModeMenu"

        @JvmStatic fun find(fragmentManager: FragmentManager): AttendeesModeBottomSheet? {
            val fragment: Fragment? = fragmentManager.findFragmentByTag(TAG)
            // Returns null for a hidden sheet or a fragment of another type registered under TAG.
            val visibleFragment = if (fragment?.isVisible == true) fragment else null
            return visibleFragment as? AttendeesModeBottomSheet
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, items: ArrayList<AttendeeModeItem>): AttendeesModeBottomSheet {
            val sheet = AttendeesModeBottomSheet()
            val bundle = Bundle()
            // Uses the same "menu_items" key as the other sheets' show methods.
            bundle.putParcelableArrayList("menu_items", items)
            sheet.arguments = bundle
            sheet.show(fragmentManager, TAG)
            return sheet
        }
    }

    /**
     * Created once at construction and kept for the fragment's lifetime.
     */
    override val menuAdapter: AbstractBottomSheetMenuAdapter<AttendeeModeItem, out BaseViewHolderKt<AttendeeModeItem>> =
            AttendeeModeMenuAdapter()

}
