package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What others see of a user: the badge's id and its attributes (name, picture, company, ...).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Badge {

    @JsonCreator
    public static Badge create(@JsonProperty("id") String id,
                               @JsonProperty("attrs") BadgeAttributes attrs) {
        return new AutoValue_Badge(id, attrs != null ? attrs : BadgeAttributes.builder().build());
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("attrs")
    public abstract BadgeAttributes attrs();
}
