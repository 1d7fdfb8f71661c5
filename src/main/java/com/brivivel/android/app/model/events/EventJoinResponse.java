package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

/**
 * The outcome of checking in to an event: the attendance's id and revision, and the profile fields
 * the event suggests the user fill in (field name to suggested value), possibly empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class EventJoinResponse {

    private final String id;
    private final String rev;
    private final Map<String, String> suggestedFields;

    private EventJoinResponse(String id, String rev, Map<String, String> suggestedFields) {
        this.id = id;
        this.rev = rev;
        this.suggestedFields = suggestedFields;
    }

    @JsonCreator
    public static EventJoinResponse create(@JsonProperty("id") String id,
                                           @JsonProperty("rev") String rev,
                                           @JsonProperty("suggestedFields") Map<String, String> suggestedFields) {
        return new EventJoinResponse(id, rev,
                suggestedFields != null ? suggestedFields : Collections.<String, String>emptyMap());
    }

    public String id() {
        return id;
    }

    public String rev() {
        return rev;
    }

    public Map<String, String> suggestedFields() {
        return suggestedFields;
    }
}
