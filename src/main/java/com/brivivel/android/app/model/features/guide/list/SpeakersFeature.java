/*
 * Binds the event's speaker list from the "speakers" JSON key and delegates storage, equality and
 * parcelling to ItemListFeature, so the list is serialized and rebuilt under the same key and
 * class.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * The event's speakers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpeakersFeature extends ItemListFeature<Speaker> implements BookmarkableFeature {

    /**
     * Unknown JSON keys are ignored. An absent "speakers" value reaches the superclass as null and
     * is stored as an empty list, so speakers() never returns null.
     */
    @JsonCreator
    public SpeakersFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("speakers") List<Speaker> speakers) {
        super(id, type, name, icon, sorting, priority, speakers);
    }

    @JsonProperty("speakers")
    public List<Speaker> speakers() {
        return items;
    }

    /**
     * Android looks this field up by the name CREATOR. The constructor reference makes unparcelled
     * objects come back as SpeakersFeature.
     */
    public static final Creator<SpeakersFeature> CREATOR = creator(SpeakersFeature.class, SpeakersFeature::new);
}
