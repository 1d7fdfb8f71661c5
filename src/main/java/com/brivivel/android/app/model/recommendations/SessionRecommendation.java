/*
 * Holds the id of one recommended session as Jackson reads it from JSON; the id is stored exactly
 * as given, so a missing "sessionId" leaves it null.
 */
package com.brivivel.android.app.model.recommendations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One recommended schedule session, named by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SessionRecommendation {

    private final String sessionId;

    @JsonCreator
    public SessionRecommendation(@JsonProperty("sessionId") String sessionId) {
        this.sessionId = sessionId;
    }

    public String sessionId() {
        return sessionId;
    }
}
