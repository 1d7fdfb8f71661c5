/*
 * Holds the four string properties of one file attachment read from JSON. Jackson builds it
 * through create, ignoring other properties, and writes it back under the same names through the
 * annotated accessors.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A file attached to a session (slides, handouts): its id, title, URL and MIME type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class FileItem implements Parcelable {

    @JsonCreator
    public static FileItem create(@JsonProperty("id") String id,
                                  @JsonProperty("title") String title,
                                  @JsonProperty("url") String url,
                                  @JsonProperty("type") String type) {
        // No defaults are substituted here, so every value reaches the instance exactly as Jackson
        // read it.
        return new AutoValue_FileItem(id, title, url, type);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("type")
    public abstract String type();
}
