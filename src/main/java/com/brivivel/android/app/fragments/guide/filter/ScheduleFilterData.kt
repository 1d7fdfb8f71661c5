/*
 * Holds the set of selected track ids used to filter schedule sessions and decides whether a
 * session passes. Both check overloads let every session through when the set is empty. They
 * accept a session with no tracks only when "id_none" is selected, and otherwise accept it if any
 * of its tracks is selected. The set round-trips through a Parcel as a count followed by each id.
 */
package com.brivivel.android.app.fragments.guide.filter

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.features.items.Track

/**
 * The set is exposed as mutable, and clear() empties it in place, so everyone holding this
 * instance sees the change.
 */
class ScheduleFilterData(val filteredTracks: MutableSet<String> = HashSet()) : FilterData {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun appliedFilters(): Int {
        // Counts the selected ids except "id_all"; for example {"id_all", "t1", "t2"} gives 2.
        return filteredTracks.asSequence().filter { it != "id_all" }.count()
    }

    fun check(session: Session): Boolean =
            when {
                // An empty selection means no filter is set, so this branch must come first;
                // otherwise nothing would match.
                this.isEmpty() -> true
                session.track().isEmpty() && filteredTracks.contains("id_none") -> true
                // Returns true at the first track id found in the set; tracks ["a", "b"] with
                // selection {"b"} pass.
                session.track().isNotEmpty() -> {
                    var result = false
                    for (id in session.track()) {
                        if (filteredTracks.contains(id)) {
                            result = true
                            break
                        }
                    }
                    result
                }
                else -> false
            }

    /**
     * Here a session's tracks are bit positions in trackMap, and tracks supplies the id for each
     * position. For example, bits 0 and 2 set means tracks[0] and tracks[2].
     */
    fun check(session: StrippedSession, tracks: ArrayList<Track>): Boolean =
            when {
                this.isEmpty() -> true
                // A trackMap with bitLength 0 is treated as a session without tracks.
                session.trackMap.bitLength() == 0 && filteredTracks.contains("id_none") -> true
                else -> {
                    var result = false
                    // Each set bit in trackMap marks the track at the same index in tracks
                    for (bitIndex: Int in 0 until session.trackMap.bitLength()) {
                        if (session.trackMap.testBit(bitIndex)) {
                            val trackId = tracks[bitIndex].id()
                            if (filteredTracks.contains(trackId)) {
                                result = true
                                break
                            }
                        }
                    }
                    result
                }
            }

    override fun clear() {
        filteredTracks.clear()
    }

    override fun isEmpty(): Boolean {
        return filteredTracks.isEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: the count first, then one string per id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filteredTracks.size)
        for (track in filteredTracks) {
            parcel.writeString(track)
        }
    }

    class Creator : Parcelable.Creator<ScheduleFilterData> {
        override fun createFromParcel(source: Parcel): ScheduleFilterData? {
            val filteredTrackCount = source.readInt()
            val filteredTracks = mutableSetOf<String>()
            for (index in 0 until filteredTrackCount) {
                // The !! throws if the parcel yields a null string.
                val track = source.readString()!!
                filteredTracks.add(track)
            }

            return ScheduleFilterData(filteredTracks)
        }

        override fun newArray(size: Int): Array<ScheduleFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
