package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.Badge;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The person a notification is about (the actor of a story, who invited the user to a chat): the
 * profile id and the badge shown for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NotificationAttendee {

    @JsonCreator
    public static NotificationAttendee create(@JsonProperty("id") String id,
                                              @JsonProperty("badge") Badge badge) {
        return new AutoValue_NotificationAttendee(id, badge);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("badge")
    public abstract Badge badge();
}
