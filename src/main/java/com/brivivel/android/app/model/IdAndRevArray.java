package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * An object's id and revision, sent as a two-element JSON array: ["id", "rev"].
 */
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
@JsonPropertyOrder({"id", "rev"})
public class IdAndRevArray {

    public final String id;
    public final String rev;

    @JsonCreator
    public IdAndRevArray(@JsonProperty("id") String id,
                         @JsonProperty("rev") String rev) {
        this.id = id;
        this.rev = rev;
    }
}
