/*
 * Binds the event's sponsor list from the "sponsors" JSON key and relies on ItemListFeature for
 * storage, equality, hashing and parcelling. The accessor writes the list back under the same key
 * the constructor reads.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * The event's sponsors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SponsorsFeature extends ItemListFeature<Sponsor> implements BookmarkableFeature {

    /**
     * Each parameter matches a JSON key. A missing "sponsors" key becomes null here and an empty
     * list in the superclass, so sponsors() can be iterated without a null check.
     */
    @JsonCreator
    public SponsorsFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("sponsors") List<Sponsor> sponsors) {
        super(id, type, name, icon, sorting, priority, sponsors);
    }

    @JsonProperty("sponsors")
    public List<Sponsor> sponsors() {
        return items;
    }

    /**
     * This field must be named CREATOR for Android to find it. Passing the constructor makes
     * unparcelling yield a SponsorsFeature.
     */
    public static final Creator<SponsorsFeature> CREATOR = creator(SponsorsFeature.class, SponsorsFeature::new);
}
