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
     * The event a code leads to, named by its id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FoundEvent {
        private final String id;

        @JsonCreator
        public FoundEvent(@JsonProperty("id") String id) {
            this.id = id;
        }

        public String getId() {
            return id;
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
