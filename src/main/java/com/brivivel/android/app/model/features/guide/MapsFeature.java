/*
 * Holds a maps entry of the config. AbstractFeature keeps the shared properties, and this class
 * keeps the list of places, which is empty rather than null when the config omits it. equals and
 * hashCode extend the superclass's checks with that list.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature listing the event's places (maps), shown on a map and as a list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapsFeature extends AbstractFeature {

    private final List<Place> places;

    @JsonCreator
    public MapsFeature(@JsonProperty("id") String id,
                       @JsonProperty("type") String type,
                       @JsonProperty("name") String name,
                       @JsonProperty("icon") String icon,
                       @JsonProperty("sorting") String sorting,
                       @JsonProperty("priority") Map<String, Double> priority,
                       @JsonProperty("places") List<Place> places) {
        super(id, type, name, icon, sorting, priority);
        // Defaulting to an empty list lets callers iterate the places without a null check.
        this.places = places == null ? Collections.emptyList() : places;
    }

    @JsonProperty("places")
    public List<Place> places() {
        return places;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && places.equals(((MapsFeature) o).places);
    }

    @Override
    public int hashCode() {
        // One more multiply-and-xor step folds the places into the superclass hash, matching the
        // extra comparison in equals.
        return super.hashCode() * 1000003 ^ places.hashCode();
    }
}
