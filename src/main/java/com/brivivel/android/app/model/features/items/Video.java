package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A video of a session or of a video gallery: its id, the host it is played from (type, e.g.
 * "youtube"), its URL, and the title and preview picture shown for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Video implements Parcelable {

    @JsonCreator
    public static Video create(@JsonProperty("id") String id,
                               @JsonProperty("type") String type,
                               @JsonProperty("url") String url,
                               @JsonProperty("title") String title,
                               @JsonProperty("preview") String preview) {
        return new AutoValue_Video(id, type, url, title, preview);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("preview")
    public abstract String preview();
}
