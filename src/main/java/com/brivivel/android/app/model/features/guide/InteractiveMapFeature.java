/*
 * Reads an interactive-maps entry of the config. The common properties go to AbstractFeature, and
 * the "maps" list is kept here and is never null. Equality and hashing add the map list to the
 * superclass's checks.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature holding the floor plans of the venue with their booths (interactive-maps).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InteractiveMapFeature extends AbstractFeature {

    private final List<InteractiveMap> maps;

    @JsonCreator
    public InteractiveMapFeature(@JsonProperty("id") String id,
                       @JsonProperty("type") String type,
                       @JsonProperty("name") String name,
                       @JsonProperty("icon") String icon,
                       @JsonProperty("sorting") String sorting,
                       @JsonProperty("priority") Map<String, Double> priority,
                       @JsonProperty("maps") List<InteractiveMap> maps) {
        super(id, type, name, icon, sorting, priority);
        // A missing "maps" key yields an empty list, so equals and hashCode need no null check.
        this.maps = maps == null ? Collections.emptyList() : maps;
    }

    @JsonProperty("maps")
    public List<InteractiveMap> maps() {
        return maps;
    }

    @Override
    public boolean equals(Object o) {
        // The cast holds because super.equals returns true only for an object of exactly this
        // class.
        return super.equals(o) && maps.equals(((InteractiveMapFeature) o).maps);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ maps.hashCode();
    }
}
