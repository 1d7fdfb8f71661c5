package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether an item (a post, a story's target) is hidden from the user; status true means hidden.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Hidden {

    @JsonCreator
    public static Hidden create(@JsonProperty("status") boolean status) {
        return new AutoValue_Hidden(status);
    }

    @JsonProperty("status")
    public abstract boolean status();
}
