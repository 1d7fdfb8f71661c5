/*
 * Carries the chosen social network to the social authentication screen and is Parcelable by
 * writing only the enum constant's name, which CREATOR turns back into the constant with valueOf.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.ui.navigation.ContentParams

/**
 * Params for routing to social authentication screen.
 */
data class SocialAuthParams(
  val network: SocialNetwork
) : ContentParams, Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(network.name)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<SocialAuthParams> {
      // The string read must be a name written by writeToParcel; a null read fails on !!, and an
      // unknown name makes valueOf throw.
      override fun createFromParcel(parcel: Parcel): SocialAuthParams =
        SocialAuthParams(SocialNetwork.valueOf(parcel.readString()!!))
      override fun newArray(size: Int): Array<SocialAuthParams?> = arrayOfNulls(size)
    }
  }
}
