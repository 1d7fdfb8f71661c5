package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The content of an app stage's config: what kind of stage it is ("event", "single-event" for an
 * app made of one event, "app" for an app listing events), its event id when it is one, and its
 * features in navigation order. Features of a kind the app does not know are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ConfigDetails {

    public static final String TYPE_EVENT = "event";
    public static final String TYPE_SINGLE_EVENT = "single-event";
    public static final String TYPE_APP = "app";

    @JsonCreator
    public static ConfigDetails create(@JsonProperty("type") String type,
                                       @JsonProperty("eventId") String eventId,
                                       @JsonProperty("features") List<Feature> features) {
        List<Feature> known = new ArrayList<>();
        if (features != null) {
            for (Feature feature : features) {
                if (feature != null) {
                    known.add(feature);
                }
            }
        }
        return new AutoValue_ConfigDetails(type == null ? TYPE_APP : type, eventId,
                Collections.unmodifiableList(known));
    }

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("eventId")
    public abstract String eventId();

    @JsonProperty("features")
    public abstract List<Feature> features();

    @JsonIgnore
    public boolean isEventOrSingleEvent() {
        return TYPE_EVENT.equals(type()) || TYPE_SINGLE_EVENT.equals(type());
    }

    /**
     * The feature with this id, or null when the config has none.
     */
    public Feature getFeatureById(String id) {
        for (Feature feature : features()) {
            if (feature.id() != null && feature.id().equals(id)) {
                return feature;
            }
        }
        return null;
    }

    /**
     * The features of the given class (or its subclasses), in navigation order.
     */
    public <T> List<T> getFeaturesByClass(Class<T> featureClass) {
        List<T> result = new ArrayList<>();
        for (Feature feature : features()) {
            if (featureClass.isInstance(feature)) {
                result.add(featureClass.cast(feature));
            }
        }
        return result;
    }
}
