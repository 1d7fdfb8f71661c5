/*
 * Maps an event card's JSON to an EventCard through create, which fills in defaults and hands the
 * values to AutoValue_EventCard. A missing name becomes the empty string and a missing
 * featuredFeatures becomes an immutable empty list, so callers never see null for either. The
 * accessors carry the same JSON names as the creator parameters, so a card is written out with the
 * keys it was read from.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * What the event lists and the event's card screen show of an event: name, icon, dates, the
 * description (about), where it takes place (venue, address and coordinates; 0/0 for none),
 * whether it is featured, whether checking in needs an event code (codeRequired), the link of its
 * "buy tickets" button and the features shown on its card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EventCard {

    /**
     * Jackson builds each card through this creator, so every default applied here also applies to
     * cards read from the events cache.
     */
    @JsonCreator
    public static EventCard create(@JsonProperty("name") String name,
                                   @JsonProperty("icon") Image icon,
                                   @JsonProperty("startDate") LocalDate startDate,
                                   @JsonProperty("endDate") LocalDate endDate,
                                   @JsonProperty("about") String about,
                                   @JsonProperty("venue") String venue,
                                   @JsonProperty("address") String address,
                                   @JsonProperty("lat") double lat,
                                   @JsonProperty("lng") double lng,
                                   @JsonProperty("featured") boolean featured,
                                   @JsonProperty("codeRequired") boolean codeRequired,
                                   @JsonProperty("buttonLink") String buttonLink,
                                   @JsonProperty("featuredFeatures") List<Feature> featuredFeatures) {
        // Collections.emptyList is immutable, so adding to featuredFeatures on a card built
        // without that list throws UnsupportedOperationException.
        return new AutoValue_EventCard(name == null ? "" : name, icon, startDate, endDate, about,
                venue, address, lat, lng, featured, codeRequired, buttonLink,
                featuredFeatures != null ? featuredFeatures : Collections.<Feature>emptyList());
    }

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("icon")
    public abstract Image icon();

    @JsonProperty("startDate")
    public abstract LocalDate startDate();

    @JsonProperty("endDate")
    public abstract LocalDate endDate();

    @JsonProperty("about")
    public abstract String about();

    @JsonProperty("venue")
    public abstract String venue();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("lat")
    public abstract double lat();

    @JsonProperty("lng")
    public abstract double lng();

    /**
     * The JSON key is "featured" both when reading and when writing, even though the accessor is
     * named isFeatured.
     */
    @JsonProperty("featured")
    public abstract boolean isFeatured();

    @JsonProperty("codeRequired")
    public abstract boolean codeRequired();

    @JsonProperty("buttonLink")
    public abstract String buttonLink();

    /**
     * Never null after create: either the list from the JSON or an immutable empty list.
     */
    @JsonProperty("featuredFeatures")
    public abstract List<Feature> featuredFeatures();
}
