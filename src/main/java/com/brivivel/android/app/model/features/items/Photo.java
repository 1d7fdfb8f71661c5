/*
 * Holds one gallery photo read from JSON. Jackson calls create with the id, type, image and
 * description properties, drops unknown ones, and serializes through the same names on the
 * accessors.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo of a photo gallery: the picture and its description (its caption; may be null).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Photo implements Parcelable {

    @JsonCreator
    public static Photo create(@JsonProperty("id") String id,
                               @JsonProperty("type") String type,
                               @JsonProperty("image") Image image,
                               @JsonProperty("description") String description) {
        // Nothing is defaulted here, unlike the gallery's photo list, so values pass on as read.
        return new AutoValue_Photo(id, type, image, description);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    /**
     * Image can be read either from an object with url, width and height or from a bare URL
     * string, through its two creators.
     */
    @JsonProperty("image")
    public abstract Image image();

    @JsonProperty("description")
    public abstract String description();
}
