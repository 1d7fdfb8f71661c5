package com.brivivel.android.app.mvp.schedule

enum class RegistrationStatus {
    REGISTERED,
    REGISTERED_OPTIONAL,
    /** Session is available and does not conflict with other sessions */
    AVAILABLE,
    /** Session is available and overlaps with other sessions */
    AVAILABLE_OVERLAPPED,
    /** Session is full and is not registered */
    FULL,
    /** Session disabled or registered-only, cannot register or remove */
    UNAVAILABLE_MODIFICATION,
    /** Session shouldn't be shown in the UI in any way. Cannot be registered at all. */
    UNAVAILABLE;

    /**
     * Overlapping sessions still count as available.
     */
    val isAvailable: Boolean get() = this == AVAILABLE_OVERLAPPED || this == AVAILABLE
    /**
     * Optional registrations also count as registered.
     */
    val isRegistered: Boolean get() = this == REGISTERED_OPTIONAL || this == REGISTERED
}
