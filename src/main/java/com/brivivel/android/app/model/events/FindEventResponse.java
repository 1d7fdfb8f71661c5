package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to a search for an event by its code: the status, and the event found (null unless
 * the status is FOUND).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindEventResponse {

    public enum Status {
        FOUND,
        NOT_FOUND
    }

    /**
     * The event a code leads to, as the user sees it (the same object as in events.personalized),
     * named by its id.
     */
    public static class FoundEvent {
        private final Event event;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public FoundEvent(Event event) {
            this.event = event;
        }

        public String getId() {
            return event.id();
        }

        public Event getEvent() {
            return event;
        }
    }

    public final Status status;
    public final FoundEvent event;

    @JsonCreator
    public FindEventResponse(@JsonProperty("status") Status status,
                             @JsonProperty("event") FoundEvent event) {
        this.status = status;
        this.event = event;
    }
}
