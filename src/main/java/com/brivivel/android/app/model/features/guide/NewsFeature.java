/*
 * Holds a news entry of the config. The shared properties pass to AbstractFeature, and the feed
 * URL is kept as read, possibly null. Equality and hashing extend the superclass's checks with
 * that URL.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A feature showing the articles of an RSS feed (news), read through the back end by its URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsFeature extends AbstractFeature {

    private final String feedUrl;

    @JsonCreator
    public NewsFeature(@JsonProperty("id") String id,
                       @JsonProperty("type") String type,
                       @JsonProperty("name") String name,
                       @JsonProperty("icon") String icon,
                       @JsonProperty("sorting") String sorting,
                       @JsonProperty("priority") Map<String, Double> priority,
                       @JsonProperty("feedUrl") String feedUrl) {
        super(id, type, name, icon, sorting, priority);
        // No default is applied, so a config without "feedUrl" leaves this null.
        this.feedUrl = feedUrl;
    }

    @JsonProperty("feedUrl")
    public String feedUrl() {
        return feedUrl;
    }

    @Override
    public boolean equals(Object o) {
        // eq treats two null URLs as equal. The cast holds because super.equals has already
        // matched the exact class.
        return super.equals(o) && eq(feedUrl, ((NewsFeature) o).feedUrl);
    }

    @Override
    public int hashCode() {
        // A null URL contributes 0 to the hash.
        return super.hashCode() * 1000003 ^ (feedUrl == null ? 0 : feedUrl.hashCode());
    }
}
