/*
 * Carries one RSS article as navigation content params. Writing delegates entirely to the
 * article's own parcel writer, and reading rebuilds it with RssArticle.CREATOR, so the parcel
 * layout is exactly the article's.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.rss.RssArticle
import com.brivivel.android.app.ui.navigation.ContentParams

data class NewsFeedParams(val article: RssArticle) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        article.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedParams> = object : Parcelable.Creator<NewsFeedParams> {
            // Nothing of this class's own is read here; the article's creator consumes the whole
            // record.
            override fun createFromParcel(parcel: Parcel) = NewsFeedParams(RssArticle.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<NewsFeedParams>(size)
        }
    }
}
