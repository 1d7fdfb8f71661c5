/*
 * Holds the unread total taken from a JSON object's "unreadCount" key. Because the parameter is an
 * int, Jackson's defaults read a missing key as 0.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How many of the user's notifications are unread.
 */
public abstract class NotificationsUnreadCount {

    @JsonCreator
    public static NotificationsUnreadCount create(@JsonProperty("unreadCount") int unreadCount) {
        return new AutoValue_NotificationsUnreadCount(unreadCount);
    }

    public abstract int unreadCount();
}
