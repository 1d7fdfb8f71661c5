package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a stream: the items, the cursor of the next page, whether there is one, and the
 * total count of the whole stream. A missing "items" reads as an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StreamResponse<T> {

    private final List<T> items;
    private final String cursor;
    private final boolean hasNext;
    private final int totalCount;

    @JsonCreator
    public StreamResponse(@JsonProperty("items") List<T> items,
                          @JsonProperty("cursor") String cursor,
                          @JsonProperty("hasNext") boolean hasNext,
                          @JsonProperty("totalCount") int totalCount) {
        // A mutable copy: callers remove entries from the page in place.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        this.cursor = cursor;
        this.hasNext = hasNext;
        this.totalCount = totalCount;
    }

    public static <T> StreamResponse<T> create(List<T> items, String cursor, boolean hasNext, int totalCount) {
        return new StreamResponse<>(items, cursor, hasNext, totalCount);
    }

    public List<T> items() {
        return items;
    }

    public String cursor() {
        return cursor;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public int totalCount() {
        return totalCount;
    }
}
