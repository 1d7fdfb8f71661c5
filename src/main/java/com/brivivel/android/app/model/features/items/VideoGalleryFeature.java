/*
 * Describes a video gallery feature. Jackson reads and writes it through the serializer and
 * deserializer classes named in the annotations, with the accessors as its properties. getItems
 * hands the videos to HasItems callers.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

/**
 * A gallery of videos, read from the config with $AutoValue_VideoGalleryFeature's Jackson support.
 */
@JsonSerialize(using = $AutoValue_VideoGalleryFeature.JacksonSerializer.class)
@JsonDeserialize(using = $AutoValue_VideoGalleryFeature.JacksonDeserializer.class)
public abstract class VideoGalleryFeature implements Feature, HasItems<Video>, Parcelable {

    @Override
    public abstract String type();

    @Override
    public abstract String id();

    @Override
    public abstract String name();

    @Override
    public abstract String icon();

    @Override
    public abstract String sorting();

    @Override
    public abstract Map<String, Double> priority();

    /**
     * Unlike PhotoGalleryFeature.create, no empty-list default is applied in this class, so
     * callers get whatever list the deserializer set.
     */
    public abstract List<Video> videos();

    @Override
    public List<Video> getItems() {
        // This returns the list held by videos() itself.
        return videos();
    }
}
