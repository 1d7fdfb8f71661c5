package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A track of a schedule: its id, name and color ("#RRGGBB"), and its place among the schedule's
 * tracks (order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Track implements Parcelable {

    /**
     * The id of the entry standing for "no track" in the track filters.
     */
    public static final String NONE_ID = "id_none";

    /**
     * The color of tracks that give none (or an unreadable one).
     */
    public static final int DEFAULT_COLOR = Color.GRAY;

    @JsonCreator
    public static Track create(@JsonProperty("id") String id,
                               @JsonProperty("name") String name,
                               @JsonProperty("color") String color,
                               @JsonProperty("order") int order) {
        return new AutoValue_Track(id, name == null ? "" : name, color, order);
    }

    /**
     * The entry standing for sessions without a track, sorted after every track.
     */
    public static Track none(Context context) {
        return create(NONE_ID, context.getString(R.string.schedule_filter_no_track), null, Integer.MAX_VALUE);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("color")
    public abstract String color();

    @JsonProperty("order")
    public abstract int order();

    /**
     * The track's color as a color int; DEFAULT_COLOR when it has none or it cannot be read.
     */
    public int parseColor() {
        String color = color();
        if (color == null || color.isEmpty()) {
            return DEFAULT_COLOR;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }
}
