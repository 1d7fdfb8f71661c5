package com.brivivel.android.app.data.reductor

/**
 * What a schedule shows: nothing of the registration switcher (HIDDEN), every session, or only the
 * sessions the selected ticket is registered for.
 */
enum class ScheduleMode {
    HIDDEN, SHOW_FULL, SHOW_REGISTERED_ONLY
}
