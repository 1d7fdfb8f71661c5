package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

/**
 * A floor plan of the venue: the map picture and the booths placed on it. Read with
 * $AutoValue_InteractiveMap's Jackson support.
 */
@JsonSerialize(using = $AutoValue_InteractiveMap.JacksonSerializer.class)
@JsonDeserialize(using = $AutoValue_InteractiveMap.JacksonDeserializer.class)
public abstract class InteractiveMap implements Parcelable {

    public abstract String type();

    public abstract String id();

    public abstract String title();

    public abstract Image map();

    public abstract List<Booth> booths();

    public abstract Map<String, Double> priority();
}
