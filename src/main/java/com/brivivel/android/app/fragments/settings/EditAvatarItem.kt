/*
 * Defines the closed set of avatar menu entries, each with a string resource for its title and a
 * drawable for its icon. Gallery, Camera and Remove are singletons. Each writes the int 1 as a
 * marker, and its creator hands back the same object, so identity checks still hold after
 * unparceling. Network carries a SocialNetwork and takes its title and icon from it. It parcels
 * the enum by name.
 */
package com.brivivel.android.app.fragments.settings

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.BottomMenuItem
import com.brivivel.android.app.model.SocialNetwork

sealed class EditAvatarItem(
    val titleId: Int,
    val iconId: Int,
) : BottomMenuItem {

  object Gallery : EditAvatarItem(R.string.choose_photo, R.drawable.ic_menu_gallery) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // This marker is the only data written. The creator reads it back and returns the singleton
      // for any nonzero value.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Gallery?> = object : Parcelable.Creator<Gallery?> {
      override fun createFromParcel(source: Parcel): Gallery? =
        if (source.readInt() != 0) Gallery else null;

      override fun newArray(size: Int): Array<Gallery?> = arrayOfNulls(size)
    }
  }

  object Camera : EditAvatarItem(R.string.take_photo, R.drawable.ic_menu_camera) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Camera?> = object : Parcelable.Creator<Camera?> {
      override fun createFromParcel(source: Parcel): Camera? {
        return if (source.readInt() != 0) Camera else null
      }

      override fun newArray(size: Int): Array<Camera?> = arrayOfNulls(size)
    }
  }

  object Remove : EditAvatarItem(R.string.remove_photo, R.drawable.ic_menu_delete) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Remove?> = object : Parcelable.Creator<Remove?> {
      override fun createFromParcel(source: Parcel): Remove? {
        return if (source.readInt() != 0) Remove else null
      }

      override fun newArray(size: Int): Array<Remove?> = arrayOfNulls(size)
    }
  }

  data class Network(val network: SocialNetwork) :
    EditAvatarItem(network.titleId, network.iconId) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Only the enum constant's name is stored, so the value depends on that name matching a
      // constant when the parcel is read.
      dest.writeString(network.name)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Network> = Creator()
    }

    class Creator : Parcelable.Creator<Network> {
      override fun createFromParcel(source: Parcel): Network {
        // A null string fails the !! check, and a name that matches no SocialNetwork constant
        // makes valueOf throw IllegalArgumentException.
        val network = SocialNetwork.valueOf(source.readString()!!)
        return Network(network)
      }

      override fun newArray(size: Int): Array<Network?> = arrayOfNulls(size)
    }
  }
}
