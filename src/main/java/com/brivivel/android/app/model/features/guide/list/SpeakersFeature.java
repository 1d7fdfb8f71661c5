package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The event's speakers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpeakersFeature extends AbstractFeature implements BookmarkableFeature {

    private final List<Speaker> speakers;

    @JsonCreator
    public SpeakersFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("speakers") List<Speaker> speakers) {
        super(id, type, name, icon, sorting, priority);
        this.speakers = speakers != null ? speakers : Collections.<Speaker>emptyList();
    }

    @JsonProperty("speakers")
    public List<Speaker> speakers() {
        return speakers;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && speakers.equals(((SpeakersFeature) o).speakers);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ speakers.hashCode();
    }
}
