/*
 * Describes a photo gallery feature of the event. Jackson builds it through create from the
 * feature's common properties plus its photos array, and the accessors serialize it back under the
 * same names. Through HasItems it hands its photos to generic item code via getItems, so the
 * gallery can be listed the same way as other features that have items.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A gallery of photos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PhotoGalleryFeature implements Feature, HasItems<Photo>, Parcelable {

    @JsonCreator
    public static PhotoGalleryFeature create(@JsonProperty("type") String type,
                                             @JsonProperty("id") String id,
                                             @JsonProperty("name") String name,
                                             @JsonProperty("icon") String icon,
                                             @JsonProperty("sorting") String sorting,
                                             @JsonProperty("priority") Map<String, Double> priority,
                                             @JsonProperty("photos") List<Photo> photos) {
        // A missing photos array becomes an empty list, so photos() and getItems() never return
        // null. For example, a JSON object with only type and id gives a gallery of 0 items that
        // callers can iterate without a check.
        return new AutoValue_PhotoGalleryFeature(type, id, name, icon, sorting, priority,
                photos != null ? photos : Collections.<Photo>emptyList());
    }

    @Override
    @JsonProperty("type")
    public abstract String type();

    @Override
    @JsonProperty("id")
    public abstract String id();

    @Override
    @JsonProperty("name")
    public abstract String name();

    @Override
    @JsonProperty("icon")
    public abstract String icon();

    @Override
    @JsonProperty("sorting")
    public abstract String sorting();

    @Override
    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    /**
     * This property is not part of Feature; HasItems exposes it through getItems.
     */
    @JsonProperty("photos")
    public abstract List<Photo> photos();

    @Override
    public List<Photo> getItems() {
        // This returns the same list object as photos(), not a copy.
        return photos();
    }
}
