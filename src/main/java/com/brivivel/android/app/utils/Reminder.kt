package com.brivivel.android.app.utils

import com.brivivel.android.app.R

/**
 * How long before a session its reminder alarm goes off. NONE means no reminder; HIDDEN marks a
 * session that offers no reminder at all (not registered, or already started). Both have a lead
 * time of 0. Only the constant names are persisted (ReminderItem, ScheduleConfig), so they must
 * not be renamed.
 */
enum class Reminder(val minutes: Long, private val titleName: String, private val iconName: String) {
    MIN_10(10, "reminder_10_min", "ic_reminder"),
    MIN_30(30, "reminder_30_min", "ic_reminder"),
    MIN_60(60, "reminder_60_min", "ic_reminder"),
    NONE(0, "reminder_none", "ic_reminder_off"),
    HIDDEN(0, "reminder_none", "ic_reminder_off");

    /**
     * The string resource naming this choice, or 0 when the app has none of that name.
     */
    val titleId: Int
        get() = appResource("string", titleName)

    /**
     * The drawable resource shown with this choice, or 0 when the app has none of that name.
     */
    val iconId: Int
        get() = appResource("drawable", iconName)

    private fun appResource(type: String, name: String): Int =
            try {
                Class.forName(R::class.java.name + "$" + type).getField(name).getInt(null)
            } catch (e: ReflectiveOperationException) {
                0
            }
}
