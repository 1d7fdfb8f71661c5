package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A whole list in one answer, with no paging. A missing "items" reads as an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListResponse<T> {

    public final List<T> items;

    @JsonCreator
    public ListResponse(@JsonProperty("items") List<T> items) {
        this.items = items != null ? items : Collections.<T>emptyList();
    }
}
