/*
 * Bottom sheet menu that lists reminders through ReminderMenuAdapter and has no title. The static
 * show method packs the items into the arguments and displays the sheet under TAG.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuFragment

import app.adapters.reminder.ReminderMenuAdapter

class RemindersBottomSheet : AbstractBottomSheetMenuFragment<ReminderItem>() {

    override val menuAdapter: AbstractBottomSheetMenuAdapter<ReminderItem, out BaseViewHolderKt<ReminderItem>> =
            ReminderMenuAdapter()
    override val title: String? = null

    companion object {

        /**
         * This is the fragment tag used by show, so callers can look the sheet up again in the
         * fragment manager.
         */
        const val TAG = "RemindersMenu"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, items: ArrayList<ReminderItem>)
                : RemindersBottomSheet {
            val sheet = RemindersBottomSheet()
            val args = Bundle()
            // Putting the items in the arguments, rather than in a field, keeps them when the
            // system recreates the fragment.
            args.putParcelableArrayList("menu_items", items)
            sheet.arguments = args
            sheet.show(fragmentManager, TAG)
            // The sheet returned here is already showing.
            return sheet
        }
    }
}
