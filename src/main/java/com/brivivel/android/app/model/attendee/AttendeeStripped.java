package com.brivivel.android.app.model.attendee;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * The little the recent-attendees list shows of an attendee (attendees.recents): id, names,
 * picture and when the attendee joined. Stored as JSON in the recent attendees cache.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AttendeeStripped {

    @JsonCreator
    public static AttendeeStripped create(@JsonProperty("id") String id,
                                          @JsonProperty("firstName") String firstName,
                                          @JsonProperty("lastName") String lastName,
                                          @JsonProperty("name") String name,
                                          @JsonProperty("icon") String icon,
                                          @JsonProperty("createdAt") Date createdAt) {
        return new AutoValue_AttendeeStripped(id, firstName, lastName, name, icon,
                createdAt != null ? createdAt : new Date(0));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("firstName")
    public abstract String firstName();

    @JsonProperty("lastName")
    public abstract String lastName();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("icon")
    public abstract String icon();

    /**
     * When the attendee joined the event; the epoch when the server gives none.
     */
    @JsonProperty("createdAt")
    public abstract Date createdAt();
}
