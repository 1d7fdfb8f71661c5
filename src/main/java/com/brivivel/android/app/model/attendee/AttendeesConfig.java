package com.brivivel.android.app.model.attendee;

import android.content.Context;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How attendees.initialFetch / attendees.conversationInitialFetch list the attendees: the whole
 * list in a sorting ({"sorting": "firstName"}), or the attendees matching a search text and a
 * filter ({"query": "...", "filter": {...}}). Absent parts are left out of the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class AttendeesConfig {

    /**
     * The orders the attendee list can be shown in, by the badge attribute named. The declaration
     * order is relied on (the list groups its sections by ordinal).
     */
    public enum Sorting {
        firstName("sort_by_first_name"),
        lastName("sort_by_last_name"),
        company("sort_by_company");

        private final String titleName;

        Sorting(String titleName) {
            this.titleName = titleName;
        }

        /**
         * The localized name of the sorting; the constant's name when the app has no string for
         * it.
         */
        public String getReadableName(Context context) {
            try {
                int id = Class.forName(R.class.getName() + "$string").getField(titleName).getInt(null);
                return context.getString(id);
            } catch (ReflectiveOperationException e) {
                return name();
            }
        }
    }

    private final Sorting sorting;
    private final String query;
    private final AttendeeFilter filter;

    @JsonCreator
    public AttendeesConfig(@JsonProperty("sorting") Sorting sorting,
                           @JsonProperty("query") String query,
                           @JsonProperty("filter") AttendeeFilter filter) {
        this.sorting = sorting;
        this.query = query;
        this.filter = filter;
    }

    public static AttendeesConfig fetch(Sorting sorting) {
        return new AttendeesConfig(sorting, null, null);
    }

    /**
     * An empty filter is not sent.
     */
    public static AttendeesConfig search(String query, AttendeeFilter filter) {
        return new AttendeesConfig(null, query,
                filter == null || filter.isEmpty() ? null : filter);
    }

    @JsonProperty("sorting")
    public Sorting sorting() {
        return sorting;
    }

    @JsonProperty("query")
    public String query() {
        return query;
    }

    @JsonProperty("filter")
    public AttendeeFilter filter() {
        return filter;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttendeesConfig)) {
            return false;
        }
        AttendeesConfig that = (AttendeesConfig) o;
        return sorting == that.sorting
                && (query == null ? that.query == null : query.equals(that.query))
                && (filter == null ? that.filter == null : filter.equals(that.filter));
    }

    @Override
    public int hashCode() {
        int h = sorting == null ? 0 : sorting.hashCode();
        h = h * 31 + (query == null ? 0 : query.hashCode());
        return h * 31 + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public String toString() {
        return "AttendeesConfig{sorting=" + sorting + ", query=" + query + ", filter=" + filter + "}";
    }
}
