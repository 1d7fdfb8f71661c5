package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The organization running an event: its id, name, logo and web site (any but the id may be
 * null).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EventOrganizer {

    @JsonCreator
    public static EventOrganizer create(@JsonProperty("id") String id,
                                        @JsonProperty("name") String name,
                                        @JsonProperty("icon") String icon,
                                        @JsonProperty("url") String url) {
        return new AutoValue_EventOrganizer(id, name, icon, url);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("icon")
    public abstract String icon();

    @JsonProperty("url")
    public abstract String url();
}
