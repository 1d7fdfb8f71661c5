/*
 * Records how far the user has read one event's notifications. Jackson reads it through the
 * five-argument create, and the app builds it through the two-argument one. The attrs hold the
 * event beside version. The target id is the event itself, so each event has a single read mark
 * that a newer mark replaces, rather than one mark per notification.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How far the user has read an event's notifications: the id of the newest notification read
 * (version). One per event (the target is the event).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NotificationReadBriefcase extends Briefcase<NotificationReadBriefcase.NotificationReadAttrs> {

    /**
     * Used by Jackson. A missing type falls back to TYPE_NOTIFICATION_READ, so stored marks that
     * lack one still read as read marks.
     */
    @JsonCreator
    public static NotificationReadBriefcase create(@JsonProperty("type") String type,
                                                   @JsonProperty("event") String event,
                                                   @JsonProperty("targetId") String targetId,
                                                   @JsonProperty("attrs") NotificationReadAttrs attrs,
                                                   @JsonProperty("updatedAt") long updatedAt) {
        return new AutoValue_NotificationReadBriefcase(type == null ? TYPE_NOTIFICATION_READ : type,
                event, targetId, attrs, updatedAt);
    }

    /**
     * Marks the event's notifications read up to the notification with id version.
     */
    public static NotificationReadBriefcase create(String event, String version) {
        // Passing event as the target id, not version, is what keeps one mark per event. updatedAt
        // is the current time in milliseconds.
        return new AutoValue_NotificationReadBriefcase(TYPE_NOTIFICATION_READ, event, event,
                NotificationReadAttrs.create(event, version), System.currentTimeMillis());
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class NotificationReadAttrs {

        @JsonCreator
        public static NotificationReadAttrs create(@JsonProperty("event") String event,
                                                   @JsonProperty("version") String version) {
            return new AutoValue_NotificationReadBriefcase_NotificationReadAttrs(event, version);
        }

        @JsonProperty("event")
        public abstract String event();

        @JsonProperty("version")
        public abstract String version();
    }
}
