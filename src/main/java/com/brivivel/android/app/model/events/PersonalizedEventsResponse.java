package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The user's events: the events themselves, whether some are hidden from the list, and the ids of
 * the featured events in the order they are shown. Missing lists read as empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalizedEventsResponse {

    public final List<Event> items;
    public final boolean hasHidden;
    public final List<String> featuredOrder;

    @JsonCreator
    public PersonalizedEventsResponse(@JsonProperty("items") List<Event> items,
                                      @JsonProperty("hasHidden") boolean hasHidden,
                                      @JsonProperty("featuredOrder") List<String> featuredOrder) {
        this.items = items != null ? items : Collections.<Event>emptyList();
        this.hasHidden = hasHidden;
        this.featuredOrder = featuredOrder != null ? featuredOrder : Collections.<String>emptyList();
    }
}
