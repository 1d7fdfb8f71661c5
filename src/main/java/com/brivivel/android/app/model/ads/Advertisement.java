package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sponsored post or offer shown in the app: its id, its kind, the id of the guide item it is
 * about, and that item itself once the app has looked it up (entities().target(); null until
 * then).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Advertisement {

    @JsonCreator
    public static Advertisement create(@JsonProperty("id") String id,
                                       @JsonProperty("type") String type,
                                       @JsonProperty("targetId") String targetId) {
        return new AutoValue_Advertisement(id, type, targetId, Entities.create(null));
    }

    public static Advertisement create(String id, String type, String targetId, AdsTarget target) {
        return new AutoValue_Advertisement(id, type, targetId, Entities.create(target));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("targetId")
    public abstract String targetId();

    @JsonIgnore
    public abstract Entities entities();

    /**
     * What the advertisement refers to.
     */
    public abstract static class Entities {

        public static Entities create(AdsTarget target) {
            return new AutoValue_Advertisement_Entities(target);
        }

        public abstract AdsTarget target();
    }
}
