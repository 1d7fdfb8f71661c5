/*
 * Holds the set of place group ids that a place must belong to in order to pass the guide filter,
 * and an empty set lets every place through. It is parceled as a count followed by each id, and
 * the Creator rebuilds the set in that same order.
 */
package com.brivivel.android.app.fragments.guide

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.fragments.guide.filter.FilterData
import com.brivivel.android.app.model.features.items.Place

class PlacesFilterData(
        val filteredGroups: MutableSet<String> = hashSetOf()
) : FilterData {

    // the "all" pseudo-group does not count as an applied filter
    override fun appliedFilters() = filteredGroups
            .asSequence()
            .filter { it != "id_all" }
            .count()

    fun check(place: Place): Boolean {
        if (this.isEmpty()) return true

        // A blank group id is matched as "id_uncategorized", so with filteredGroups
        // {"id_uncategorized"} a place whose groupId is "" passes.
        val groupId = place.groupId.takeUnless { it.isEmpty() } ?: "id_uncategorized"

        return filteredGroups.contains(groupId)
    }

    override fun clear() {
        filteredGroups.clear()
    }

    override fun isEmpty(): Boolean {
        return filteredGroups.isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(filteredGroups.size)
            filteredGroups.forEach { writeString(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacesFilterData> = Creator()
    }

    @Suppress("UNCHECKED_CAST")
    class Creator : Parcelable.Creator<PlacesFilterData> {
        override fun createFromParcel(source: Parcel): PlacesFilterData {
            // With a count of 0, the range 1..0 is empty and no strings are read; the
            // LinkedHashSet keeps the ids in parcel order.
            val filteredPlaces = source.readInt()
            val filters = LinkedHashSet<String>(filteredPlaces).apply {
                (1..filteredPlaces).forEach {
                    add(source.readString()!!)
                }
            }
            return PlacesFilterData(
                    filters
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PlacesFilterData>(size)
    }
}
