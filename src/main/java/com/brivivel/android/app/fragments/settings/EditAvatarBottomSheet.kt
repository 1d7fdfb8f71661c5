/*
 * Shows a bottom sheet menu of avatar actions, built on AbstractBottomSheetMenuFragment with an
 * AvatarMenuAdapter. show() puts the given items into the arguments and opens the sheet under TAG.
 * find() looks the sheet up by that tag and returns it only while it is visible.
 */
package com.brivivel.android.app.fragments.settings

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuFragment

import app.adapters.avatar.AvatarMenuAdapter

class EditAvatarBottomSheet : AbstractBottomSheetMenuFragment<EditAvatarItem>() {

  override var title: String? = null
  override val menuAdapter: AbstractBottomSheetMenuAdapter<EditAvatarItem, out BaseViewHolderKt<EditAvatarItem>> =
    AvatarMenuAdapter()

  companion object {
    @JvmStatic
    fun show(fragmentManager: FragmentManager,
             items: ArrayList<EditAvatarItem>): EditAvatarBottomSheet {
      val fragment = EditAvatarBottomSheet()
      val args = Bundle()
      // The items go into the arguments as a parcelable list, so every EditAvatarItem must parcel
      // and unparcel correctly.
      args.putParcelableArrayList("menu_items", items)
      fragment.arguments = args
      fragment.show(fragmentManager, TAG)
      return fragment
    }

    const val TAG = "EditAvatarMenu"

    @JvmStatic
    fun find(fragmentManager: FragmentManager): EditAvatarBottomSheet? {
      val fragment = fragmentManager.findFragmentByTag(TAG)
      // Returns null when no fragment has the tag, when it is hidden, or when it is of another
      // type.
      return if (fragment != null && fragment.isVisible) {
        fragment as? EditAvatarBottomSheet
      } else {
        null
      }
    }
  }
}
