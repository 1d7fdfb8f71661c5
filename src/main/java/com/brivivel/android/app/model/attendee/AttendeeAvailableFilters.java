/*
 * Wraps an attribute-to-values map in an immutable object that Jackson reads through create,
 * Android parcels through writeToParcel and CREATOR, and callers test with isEmpty. create folds
 * null and empty maps into one shared EMPTY instance and otherwise copies the map, keeping its key
 * order. Parceling writes the size and then each key with its list; CREATOR reads them back in
 * that order and goes through create again, so an empty map comes back as EMPTY.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the attendees of the event can be filtered by (attendees.availableFilters): for each badge
 * attribute the values found among them, {"filters": {"company": ["A", "B"], ...}}. Stored in the
 * attendees cache; a missing map reads as empty.
 */
@JsonIgnoreProperties(value = {"stability"}, ignoreUnknown = true)
public final class AttendeeAvailableFilters implements Parcelable {

    // Shared instance for the no-attribute case, returned by create, empty() and CREATOR.
    private static final AttendeeAvailableFilters EMPTY =
            new AttendeeAvailableFilters(Collections.<String, List<String>>emptyMap());

    private final Map<String, List<String>> filters;

    @JsonCreator
    public static AttendeeAvailableFilters create(@JsonProperty("filters") Map<String, List<String>> filters) {
        return filters == null || filters.isEmpty() ? EMPTY : new AttendeeAvailableFilters(filters);
    }

    public static AttendeeAvailableFilters empty() {
        return EMPTY;
    }

    private AttendeeAvailableFilters(Map<String, List<String>> filters) {
        // Copies the map's entries into a LinkedHashMap, which keeps the caller's key order, then
        // blocks changes to the map. The value lists are the caller's own objects, not copies.
        this.filters = Collections.unmodifiableMap(new LinkedHashMap<>(filters));
    }

    @JsonProperty("filters")
    public Map<String, List<String>> filters() {
        return filters;
    }

    /**
     * True when no attribute offers a value to filter by.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // A map can have keys and still count as empty here. For example, {"company": []} gets
        // past create as a new instance, yet isEmpty returns true, and it is not equal to EMPTY.
        for (List<String> available : filters.values()) {
            if (available != null && !available.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Map equality ignores entry order, so two instances with the same attributes in different
        // orders are equal, and hashCode agrees with that.
        return o == this || (o instanceof AttendeeAvailableFilters
                && filters.equals(((AttendeeAvailableFilters) o).filters));
    }

    @Override
    public int hashCode() {
        return filters.hashCode();
    }

    @Override
    public String toString() {
        return "AttendeeAvailableFilters{filters=" + filters + "}";
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only an int and strings, no file descriptors.
        return 0;
    }

    /**
     * The number of attributes, then each attribute's name and values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first because createFromParcel reads it to know how many key/list pairs
        // follow, so any change here must be mirrored there in the same order. For example,
        // {"company": ["A", "B"]} writes 1, then "company", then the two-string list.
        dest.writeInt(filters.size());
        for (Map.Entry<String, List<String>> entry : filters.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
    }

    public static final Parcelable.Creator<AttendeeAvailableFilters> CREATOR =
            new Parcelable.Creator<AttendeeAvailableFilters>() {
                @Override
                public AttendeeAvailableFilters createFromParcel(Parcel in) {
                    int size = in.readInt();
                    Map<String, List<String>> filters = new LinkedHashMap<>();
                    for (int i = 0; i < size; i++) {
                        String key = in.readString();
                        List<String> available = new ArrayList<>();
                        in.readStringList(available);
                        filters.put(key, available);
                    }
                    // Goes through create rather than the constructor, so a size of 0 returns the
                    // shared EMPTY.
                    return create(filters);
                }

                @Override
                public AttendeeAvailableFilters[] newArray(int size) {
                    return new AttendeeAvailableFilters[size];
                }
            };
}
