package com.brivivel.android.app.mvp.schedule;

/**
 * Which registration notification the schedule screen shows.
 */
public enum NotificationMode {
    HIDDEN,
    NO_TICKET,
    MODIFICATION_DISABLED
}
