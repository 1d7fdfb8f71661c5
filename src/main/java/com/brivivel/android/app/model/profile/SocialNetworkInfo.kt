/*
 * Carries a social profile's id, picture, name, job and link strings, all empty by default, and
 * flattens them into a Parcel so Android can pass them between components. The seven strings are
 * written in one fixed order and read back in exactly that order.
 */
package com.brivivel.android.app.model.profile

import android.os.Parcel
import android.os.Parcelable

data class SocialNetworkInfo(
    val userId: String = "",
    val imageUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val profileUrl: String = "",
    val position: String = "",
    val company: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * This order is the parcel layout; createFromParcel must read the fields in the same sequence,
     * so adding or moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(imageUrl)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profileUrl)
        parcel.writeString(position)
        parcel.writeString(company)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialNetworkInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SocialNetworkInfo> {
        /**
         * readString returns a nullable String, so each result is asserted with !!, and a null
         * read throws; arguments are read left to right, matching writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel) = SocialNetworkInfo(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!,
            `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)

        override fun newArray(size: Int): Array<SocialNetworkInfo?> = arrayOfNulls(size)
    }
}
