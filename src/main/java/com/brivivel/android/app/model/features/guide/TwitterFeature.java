/*
 * Holds a twitter entry of the config. AbstractFeature keeps the common properties, and this class
 * keeps the feed name, stored as read and possibly null. equals and hashCode add that name to the
 * superclass's checks.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A feature showing a Twitter feed (twitter), read through the back end by its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterFeature extends AbstractFeature {

    private final String feedName;

    @JsonCreator
    public TwitterFeature(@JsonProperty("id") String id,
                       @JsonProperty("type") String type,
                       @JsonProperty("name") String name,
                       @JsonProperty("icon") String icon,
                       @JsonProperty("sorting") String sorting,
                       @JsonProperty("priority") Map<String, Double> priority,
                       @JsonProperty("feedName") String feedName) {
        super(id, type, name, icon, sorting, priority);
        // Left null when the config has no "feedName"; no default is filled in.
        this.feedName = feedName;
    }

    @JsonProperty("feedName")
    public String feedName() {
        return feedName;
    }

    @Override
    public boolean equals(Object o) {
        // Runs the null-tolerant eq on feedName only after super.equals has confirmed that o has
        // exactly this class, which the cast relies on.
        return super.equals(o) && eq(feedName, ((TwitterFeature) o).feedName);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ (feedName == null ? 0 : feedName.hashCode());
    }
}
