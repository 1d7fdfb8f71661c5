package com.brivivel.android.app.model.recommendations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The sessions recommended for one session, and how many of them to show at most. A missing
 * "items" reads as an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionRecommendationsResponse {

    public final List<SessionRecommendation> items;
    public final int visibleCount;

    @JsonCreator
    public SessionRecommendationsResponse(@JsonProperty("items") List<SessionRecommendation> items,
                                          @JsonProperty("visibleCount") int visibleCount) {
        this.items = items != null ? items : Collections.<SessionRecommendation>emptyList();
        this.visibleCount = visibleCount;
    }
}
