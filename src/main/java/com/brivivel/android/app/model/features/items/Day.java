/*
 * Builds schedule days from JSON through Jackson, ignoring unknown properties and replacing a
 * missing sessions list with an empty one.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * A day of a schedule: its id, its date and its sessions in the order they are shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Day {

    /**
     * Jackson calls this factory with the JSON values for id, date and sessions. A missing or null
     * sessions value becomes Collections.emptyList, so sessions() never returns null for days
     * built here. That list is immutable, so adding to it throws UnsupportedOperationException.
     */
    @JsonCreator
    public static Day create(@JsonProperty("id") String id,
                             @JsonProperty("date") LocalDate date,
                             @JsonProperty("sessions") List<Session> sessions) {
        return new AutoValue_Day(id, date,
                sessions != null ? sessions : Collections.<Session>emptyList());
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("date")
    public abstract LocalDate date();

    @JsonProperty("sessions")
    public abstract List<Session> sessions();
}
