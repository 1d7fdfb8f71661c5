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
 * The filter the user applied to the attendee search: for each badge attribute (e.g. "company")
 * the values an attendee must have one of. Attributes with no chosen value do not filter. Sent
 * inside AttendeesConfig as {"values": {"company": ["A", "B"]}}.
 */
@JsonIgnoreProperties(value = {"stability"}, ignoreUnknown = true)
public final class AttendeeFilter implements Parcelable {

    private static final AttendeeFilter EMPTY = new AttendeeFilter(Collections.<String, List<String>>emptyMap());

    private final Map<String, List<String>> values;

    @JsonCreator
    public static AttendeeFilter create(@JsonProperty("values") Map<String, List<String>> values) {
        return values == null || values.isEmpty() ? EMPTY : new AttendeeFilter(values);
    }

    public static AttendeeFilter empty() {
        return EMPTY;
    }

    private AttendeeFilter(Map<String, List<String>> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @JsonProperty("values")
    public Map<String, List<String>> values() {
        return values;
    }

    /**
     * True when no attribute has a chosen value.
     */
    @JsonIgnore
    public boolean isEmpty() {
        for (List<String> chosen : values.values()) {
            if (chosen != null && !chosen.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The number of chosen values over all attributes; 0 when the filter is empty.
     */
    @JsonIgnore
    public int appliedFiltersCount() {
        int count = 0;
        for (List<String> chosen : values.values()) {
            if (chosen != null) {
                count += chosen.size();
            }
        }
        return count;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof AttendeeFilter && values.equals(((AttendeeFilter) o).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "AttendeeFilter{values=" + values + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The number of attributes, then each attribute's name and values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
    }

    public static final Parcelable.Creator<AttendeeFilter> CREATOR = new Parcelable.Creator<AttendeeFilter>() {
        @Override
        public AttendeeFilter createFromParcel(Parcel in) {
            int size = in.readInt();
            Map<String, List<String>> values = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                List<String> chosen = new ArrayList<>();
                in.readStringList(chosen);
                values.put(key, chosen);
            }
            return create(values);
        }

        @Override
        public AttendeeFilter[] newArray(int size) {
            return new AttendeeFilter[size];
        }
    };
}
