/*
 * Holds one RSS entry so it can be passed between Android components through a Parcel. Jackson
 * parses publishedDate from text in the given pattern with US English month names. writeToParcel
 * and the Creator must agree on field order, one for one.
 */
package com.brivivel.android.app.model.rss

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * Model RSS Article data class
 */
data class RssArticle(
    val title: String,
    val link: String,
    val content: String,
    val contentSnippet: String,
    @JsonFormat(shape = JsonFormat.Shape.STRING,
        pattern = "dd MMM yyyy HH:mm:ss Z",
        locale = "en_US")
    val publishedDate: Date? = null,
    val author: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order and read back in that same order, so any reorder or
     * new field must change both sides. The date goes in as Serializable because it may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(content)
        parcel.writeString(contentSnippet)
        parcel.writeSerializable(publishedDate)
        parcel.writeString(author)
    }

    class Creator : Parcelable.Creator<RssArticle> {
        /**
         * The four leading strings are asserted non-null, while author may come back null.
         */
        override fun createFromParcel(`in`: Parcel): RssArticle = RssArticle(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readSerializable() as Date?,
                `in`.readString())

        override fun newArray(size: Int): Array<RssArticle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RssArticle> = Creator()
    }
}
