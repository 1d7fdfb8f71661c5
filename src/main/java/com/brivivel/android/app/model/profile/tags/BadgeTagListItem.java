package com.brivivel.android.app.model.profile.tags;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * A tag a user can put on their badge (an interest, a skill): its id, its name, whether the user's
 * badge carries it, and when it was created (the order the tags are listed in).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BadgeTagListItem {

    @JsonCreator
    public static BadgeTagListItem create(@JsonProperty("id") String id,
                                          @JsonProperty("name") String name,
                                          @JsonProperty("selected") boolean selected,
                                          @JsonProperty("createdAt") Date createdAt) {
        return new AutoValue_BadgeTagListItem(id, name == null ? "" : name, selected,
                createdAt != null ? createdAt : new Date(0));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("selected")
    public abstract boolean selected();

    @JsonProperty("createdAt")
    public abstract Date createdAt();
}
