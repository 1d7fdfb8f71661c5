package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sponsored post or offer shown in the app: its id, its kind, the id of the guide item it is
 * about, and that item itself once the app has looked it up (entities().target(); null until
 * then), and whether it is hidden from the user (null when the server sent no such entry); its
 * caption, and the link its button opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Advertisement {

    @JsonCreator
    public static Advertisement create(@JsonProperty("id") String id,
                                       @JsonProperty("type") String type,
                                       @JsonProperty("targetId") String targetId,
                                       @JsonProperty("hidden") Hidden hidden,
                                       @JsonProperty("caption") String caption,
                                       @JsonProperty("link") String link) {
        return new AutoValue_Advertisement(id, type, targetId, hidden, caption, link, Entities.create(null));
    }

    public static Advertisement create(String id, String type, String targetId, AdsTarget target) {
        return new AutoValue_Advertisement(id, type, targetId, null, null, null, Entities.create(target));
    }

    /**
     * This advertisement with the item it is about looked up.
     */
    public Advertisement withTarget(AdsTarget target) {
        return new AutoValue_Advertisement(id(), type(), targetId(), hidden(), caption(), link(), Entities.create(target));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("targetId")
    public abstract String targetId();

    /**
     * Null when the advertisement carries no hidden state.
     */
    @JsonProperty("hidden")
    public abstract Hidden hidden();

    @JsonProperty("caption")
    public abstract String caption();

    @JsonProperty("link")
    public abstract String link();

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
