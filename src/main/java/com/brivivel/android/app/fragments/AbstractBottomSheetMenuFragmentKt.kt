/*
 * Stores the given items in a new arguments Bundle under MENU_ITEMS, which replaces any earlier
 * arguments, and then shows the sheet; with the default empty list the menu has no rows.
 */
@file:JvmName("AbstractBottomSheetMenuFragmentKt")

package com.brivivel.android.app.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentManager

fun <T : BottomMenuItem> AbstractBottomSheetMenuFragment<T>.show(
    fragmentManager: FragmentManager,
    tag: String,
    items: ArrayList<out T> = arrayListOf()) {

    arguments = Bundle().apply {
        putParcelableArrayList(AbstractBottomSheetMenuFragment.MENU_ITEMS, items)
    }

    show(fragmentManager, tag)
}
