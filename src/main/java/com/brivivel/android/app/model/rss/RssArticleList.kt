/*
 * Wraps the articles that Jackson reads from an "entries" array and parcels them as a count
 * followed by each article's own record. This layout nests RssArticle's layout, so changing that
 * class's write order changes this one too.
 */
package com.brivivel.android.app.model.rss

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class RssArticleList(
    @JsonProperty("entries")
    val articles: List<RssArticle> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    /**
     * The count goes first so the reader knows how many records follow; for example, three
     * articles write 3 and then three article records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articles.size)
        articles.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator : Parcelable.Creator<RssArticleList> {
        override fun createFromParcel(`in`: Parcel): RssArticleList {
            val count = `in`.readInt()
            return RssArticleList(
                    ArrayList<RssArticle>(count).apply {
                        // Each read relies on RssArticle.CREATOR consuming exactly what its
                        // writeToParcel wrote.
                        repeat(count) {
                            add(RssArticle.CREATOR.createFromParcel(`in`))
                        }
                    })
        }

        override fun newArray(size: Int): Array<RssArticleList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RssArticleList> = Creator()
    }
}
