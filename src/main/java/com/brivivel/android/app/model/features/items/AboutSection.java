/*
 * Declares the JSON shape of a section with an id, a feature id, a title and content. It builds
 * instances through create, which Jackson uses as the creator and which returns the
 * AutoValue_AboutSection implementation.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.data.GuideItem;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A section of an "about" feature: its title and its content (HTML).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AboutSection implements Parcelable, GuideItem {

    /**
     * Unknown JSON keys are ignored. A missing id arrives as null, the implementation's
     * constructor then throws, and deserializing that section fails.
     */
    @JsonCreator
    public static AboutSection create(@JsonProperty("id") String id,
                                      @JsonProperty("featureId") String featureId,
                                      @JsonProperty("title") String title,
                                      @JsonProperty("content") String content) {
        return new AutoValue_AboutSection(id, featureId, title, content);
    }

    /**
     * The accessor annotations make serialization write the same four keys that create reads.
     */
    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("content")
    public abstract String content();
}
