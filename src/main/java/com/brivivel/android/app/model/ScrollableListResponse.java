package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list that is read on by cursor. nextPageCursor is null on the last page; a missing
 * "items" reads as an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScrollableListResponse<T> {

    private final List<T> items;
    private final String nextPageCursor;
    private final boolean hasNext;
    private final int totalCount;

    @JsonCreator
    public ScrollableListResponse(@JsonProperty("items") List<T> items,
                                  @JsonProperty("nextPageCursor") String nextPageCursor,
                                  @JsonProperty("hasNext") boolean hasNext,
                                  @JsonProperty("totalCount") int totalCount) {
        // A mutable copy: callers remove entries from the page in place.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        this.nextPageCursor = nextPageCursor;
        this.hasNext = hasNext;
        this.totalCount = totalCount;
    }

    public List<T> items() {
        return items;
    }

    public String nextPageCursor() {
        return nextPageCursor;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public int totalCount() {
        return totalCount;
    }
}
