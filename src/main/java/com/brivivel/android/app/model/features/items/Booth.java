package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A booth on an interactive map: its id and name, the exhibitor placed there (null when none) and
 * its area on the map picture, in the picture's pixels.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Booth implements Parcelable {

    @JsonCreator
    public static Booth create(@JsonProperty("id") String id,
                               @JsonProperty("name") String name,
                               @JsonProperty("exhibitorId") String exhibitorId,
                               @JsonProperty("x") int x,
                               @JsonProperty("y") int y,
                               @JsonProperty("width") int width,
                               @JsonProperty("height") int height) {
        return new AutoValue_Booth(id, name, exhibitorId, x, y, width, height);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("exhibitorId")
    public abstract String exhibitorId();

    @JsonProperty("x")
    public abstract int x();

    @JsonProperty("y")
    public abstract int y();

    @JsonProperty("width")
    public abstract int width();

    @JsonProperty("height")
    public abstract int height();
}
