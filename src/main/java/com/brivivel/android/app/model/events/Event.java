package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An event of the app as the user sees it (events.personalized): its id, its card (what the event
 * lists show), the user's attendance in it (attendee.checkedIn; attended: the user has checked in
 * to it at some point), whether the user may open it (access), the organization running it
 * (null when unknown) and whether the app suggests it to the user. Stored as JSON in the events cache.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Event {

    @JsonCreator
    public static Event create(@JsonProperty("id") String id,
                               @JsonProperty("card") EventCard card,
                               @JsonProperty("attendee") EventAttendee attendee,
                               @JsonProperty("attended") boolean attended,
                               @JsonProperty("access") Boolean access,
                               @JsonProperty("organization") EventOrganizer organization,
                               @JsonProperty("suggested") boolean suggested) {
        return new AutoValue_Event(id, card,
                attendee != null ? attendee : EventAttendee.create(false),
                attended,
                access == null || access,
                organization,
                suggested);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("card")
    public abstract EventCard card();

    @JsonProperty("attendee")
    public abstract EventAttendee attendee();

    @JsonProperty("attended")
    public abstract boolean attended();

    /**
     * False when the user may not open the event; true when the server says nothing.
     */
    @JsonProperty("access")
    public abstract boolean access();

    @JsonProperty("organization")
    public abstract EventOrganizer organization();

    /**
     * Whether the app suggests the event to the user (marked in the event lists).
     */
    @JsonProperty("suggested")
    public abstract boolean suggested();

    /**
     * Whether the user is checked in to the event now.
     */
    public boolean checkedIn() {
        return attendee().checkedIn();
    }

    /**
     * The user's attendance in the event.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class EventAttendee {

        @JsonCreator
        public static EventAttendee create(@JsonProperty("checkedIn") boolean checkedIn) {
            return new AutoValue_Event_EventAttendee(checkedIn);
        }

        @JsonProperty("checkedIn")
        public abstract boolean checkedIn();
    }
}
