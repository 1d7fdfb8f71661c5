/*
 * Holds schedule configs, registered-member counts and view positions keyed by string, plus an
 * overlap flag and a status, and flattens them into an Android Parcel. writeToParcel writes each
 * map as an entry count followed by key/value pairs, then the flag, then the status. CREATOR reads
 * that same sequence back, so any field that is added or reordered must change on both sides
 * together. The nested Status and ViewPosition types use the same write/read pairing.
 */
package com.brivivel.android.app.data.reductor

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.widget.ListPosition
import org.threeten.bp.LocalDateTime

data class SchedulesState(
    val configs: Map<String, ScheduleConfig> = emptyMap(),
    val sessionsRegisteredMembers: Map<String, Int> = emptyMap(),
    val viewPositions: Map<String, ViewPosition> = emptyMap(),
    val needConfirmOverlap: Boolean = true,
    val status: Status = Status.Idle
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Two configs, for example, give the int 2 followed by key1, config1, key2, config2,
            // which CREATOR reads back with repeat(2).
            writeInt(configs.size)
            configs.forEach {
                writeString(it.key)
                // Values are written with their own writeToParcel and no class name, so the reader
                // must call the concrete CREATOR directly rather than readParcelable.
                it.value.writeToParcel(this, 0)
            }
            writeInt(sessionsRegisteredMembers.size)
            sessionsRegisteredMembers.forEach {
                writeString(it.key)
                writeInt(it.value)
            }
            writeInt(viewPositions.size)
            viewPositions.forEach {
                writeString(it.key)
                it.value.writeToParcel(this, 0)
            }
            // The flag travels as an int and is turned back with toBoolean in CREATOR, so the two
            // conversions must agree.
            writeInt(needConfirmOverlap.toInt())
            // writeParcelable records the concrete class name before the body, which lets
            // readParcelable pick Idle's or Error's CREATOR.
            writeParcelable(status, flags)
        }
    }

    sealed class Status : Parcelable {
        object Idle : Status() {
            @JvmField
                @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<Idle?> {
                // Any marker that does not convert to true yields null, which the outer CREATOR
                // replaces with Status.Idle.
                override fun createFromParcel(parcel: Parcel): Idle? = if (parcel.readInt().toBoolean()) Idle else null

                override fun newArray(size: Int): Array<Idle?> =
                    arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // presence marker, read back by CREATOR
                parcel.writeInt(1)
            }
        }

        data class Error(val type: ErrorType = ErrorType.OTHER, val failedActionId: String) : Status() {
            companion object CREATOR : Parcelable.Creator<Error> {
                /**
                 * Strings are read in write order; valueOf throws if the stored name is no longer
                 * an ErrorType constant.
                 */
                override fun createFromParcel(parcel: Parcel): Error = Error(
                    ErrorType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Error?> =
                    arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type.name)
                parcel.writeString(failedActionId)
            }
        }
    }

    data class ViewPosition(
        val dayPositionMap: Map<String, ListPosition> = emptyMap(),
        val selectedDayID: String? = null,
        val timestamp: LocalDateTime? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ViewPosition> {
            override fun createFromParcel(parcel: Parcel): ViewPosition =
                ViewPosition(
                    mutableMapOf<String, ListPosition>().apply {
                        // Uses the same count-then-pairs layout as the outer maps, reading each
                        // ListPosition through its CREATOR because it has no class header.
                        repeat(parcel.readInt()) {
                            put(parcel.readString()!!, ListPosition.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readSerializable() as LocalDateTime?
                )

            override fun newArray(size: Int): Array<ViewPosition?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(dayPositionMap.size)
                dayPositionMap.forEach {
                    writeString(it.key)
                    it.value.writeToParcel(this, 0)
                }
                writeString(selectedDayID)
                writeSerializable(timestamp)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SchedulesState> {
        /**
         * Reads happen inline as constructor arguments, which Kotlin evaluates left to right, so
         * they follow the order of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SchedulesState =
            SchedulesState(
                mutableMapOf<String, ScheduleConfig>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, ScheduleConfig.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableMapOf<String, Int>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readInt())
                    }
                },
                mutableMapOf<String, ViewPosition>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, ViewPosition.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt().toBoolean(),
                parcel.readParcelable<Status>(SchedulesState::class.java.classLoader) ?: Status.Idle
            )

        override fun newArray(size: Int): Array<SchedulesState?> = arrayOfNulls(size)
    }

    enum class ErrorType {
        SESSION_FULL, OTHER
    }
}
