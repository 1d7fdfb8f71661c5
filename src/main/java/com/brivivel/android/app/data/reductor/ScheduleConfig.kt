package com.brivivel.android.app.data.reductor

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.utils.Reminder
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Per-schedule settings kept in SchedulesState and stored as JSON (StorageKeys.SCHEDULE_CONFIGS).
 * Every property has a default, so a missing config reads as ScheduleConfig().
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScheduleConfig(
    val selectedTicketId: String? = null,
    val registration: Registration? = null,
    val mode: ScheduleMode = ScheduleMode.SHOW_FULL,
    val reminder: Reminder = Reminder.NONE,
    val hideNoTicketNotification: Boolean = false,
    val hideNoModification: Boolean = false
) : Parcelable {

    @get:JsonIgnore
    val scheduleMode: ScheduleMode
        get() = mode

    /**
     * The reminder given to sessions registered in this schedule.
     */
    @get:JsonIgnore
    val defaultReminder: Reminder
        get() = reminder

    override fun describeContents() = 0

    /**
     * createFromParcel reads the fields back in this order. Enums travel by name; the registration
     * travels with writeValue, which records its class.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(selectedTicketId)
            writeValue(registration)
            writeString(mode.name)
            writeString(reminder.name)
            writeInt(hideNoTicketNotification.toInt())
            writeInt(hideNoModification.toInt())
        }
    }

    companion object CREATOR : Parcelable.Creator<ScheduleConfig> {
        override fun createFromParcel(parcel: Parcel): ScheduleConfig = ScheduleConfig(
            parcel.readString(),
            parcel.readValue(ScheduleConfig::class.java.classLoader) as Registration?,
            ScheduleMode.valueOf(parcel.readString()!!),
            Reminder.valueOf(parcel.readString()!!),
            parcel.readInt().toBoolean(),
            parcel.readInt().toBoolean()
        )

        override fun newArray(size: Int): Array<ScheduleConfig?> = arrayOfNulls(size)
    }
}
