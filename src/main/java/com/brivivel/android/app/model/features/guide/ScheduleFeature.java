/*
 * Reads a schedule entry of the config. AbstractFeature keeps the shared properties, and this
 * class keeps the days, tracks, settings and registration data. Missing lists become empty and
 * missing settings get defaults, so the getters, equals and hashCode use those fields directly;
 * only registration may stay null. hasMultiTracks and isPersonalized read through to Settings, and
 * TRACKS_SORT_COMPARATOR gives an ordering for tracks.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.registration.Registration;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A schedule of the event: its days (each with its sessions), its tracks, its settings (the time
 * zone its times are in, whether it is personalized and shows several tracks) and, when it is a
 * registration schedule (forRegistration), the registration its sessions are booked through.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleFeature extends AbstractFeature implements BookmarkableFeature {

    /**
     * Orders tracks by their order in the schedule, then by name.
     */
    public static final Comparator<Track> TRACKS_SORT_COMPARATOR = new Comparator<Track>() {
        @Override
        public int compare(Track lhs, Track rhs) {
            // Sorts by ascending order first: tracks with orders 2 and 1 put the order-1 track
            // first. Two tracks both at order 1, named "Keynotes" and "Breakouts", come out as
            // "Breakouts" then "Keynotes" through a case-sensitive name comparison.
            int byOrder = Integer.compare(lhs.order(), rhs.order());
            return byOrder != 0 ? byOrder : lhs.name().compareTo(rhs.name());
        }
    };

    private final List<Day> days;
    private final List<Track> tracks;
    private final Settings settings;
    private final boolean forRegistration;
    private final Registration registration;

    @JsonCreator
    public ScheduleFeature(@JsonProperty("id") String id,
                           @JsonProperty("type") String type,
                           @JsonProperty("name") String name,
                           @JsonProperty("icon") String icon,
                           @JsonProperty("sorting") String sorting,
                           @JsonProperty("priority") Map<String, Double> priority,
                           @JsonProperty("days") List<Day> days,
                           @JsonProperty("tracks") List<Track> tracks,
                           @JsonProperty("settings") Settings settings,
                           @JsonProperty("forRegistration") boolean forRegistration,
                           @JsonProperty("registration") Registration registration) {
        super(id, type, name, icon, sorting, priority);
        this.days = days != null ? days : Collections.<Day>emptyList();
        this.tracks = tracks != null ? tracks : Collections.<Track>emptyList();
        // Without a settings object, the schedule gets the time zone "UTC" (filled in by
        // Settings), with multiple tracks and personalization off.
        this.settings = settings != null ? settings : new Settings(null, false, false);
        // Because this is a primitive boolean parameter, a config without "forRegistration" reads
        // as false.
        this.forRegistration = forRegistration;
        this.registration = registration;
    }

    @JsonProperty("days")
    public List<Day> days() {
        return days;
    }

    @JsonProperty("tracks")
    public List<Track> tracks() {
        return tracks;
    }

    @JsonProperty("settings")
    public Settings settings() {
        return settings;
    }

    @JsonProperty("forRegistration")
    public boolean forRegistration() {
        return forRegistration;
    }

    /**
     * The registration of a registration schedule; may be null.
     */
    @JsonProperty("registration")
    public Registration registration() {
        return registration;
    }

    /**
     * Reads through to the settings, which the constructor never leaves null, so the boxed result
     * is never null.
     */
    public Boolean hasMultiTracks() {
        return settings.multiTracks();
    }

    /**
     * Without this, Jackson would treat this is-getter as a "personalized" property of the feature
     * when writing it. That value is already written inside settings.
     */
    @JsonIgnore
    public boolean isPersonalized() {
        return settings.personalized();
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // super.equals has already required the exact same class, so this cast cannot fail.
        // registration is the only field compared with the null-tolerant eq.
        ScheduleFeature that = (ScheduleFeature) o;
        return days.equals(that.days) && tracks.equals(that.tracks) && settings.equals(that.settings)
                && forRegistration == that.forRegistration && eq(registration, that.registration);
    }

    @Override
    public int hashCode() {
        int h = super.hashCode();
        h = h * 1000003 ^ days.hashCode();
        h = h * 1000003 ^ tracks.hashCode();
        h = h * 1000003 ^ settings.hashCode();
        // 1231 and 1237 are the hashes Boolean gives for true and false, so the flag mixes in the
        // same way a boxed Boolean would.
        h = h * 1000003 ^ (forRegistration ? 1231 : 1237);
        return h * 1000003 ^ (registration == null ? 0 : registration.hashCode());
    }

    /**
     * The schedule's settings: its time zone id (e.g. "Europe/Berlin"; ZoneId.of reads it),
     * whether sessions show several tracks and whether the schedule is personalized.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Settings {
        /**
         * This is never null, because a missing zone becomes "UTC" in the constructor. That is why
         * equals and hashCode call its methods without a check.
         */
        private final String timeZone;
        private final boolean multiTracks;
        private final boolean personalized;

        @JsonCreator
        public Settings(@JsonProperty("timeZone") String timeZone,
                        @JsonProperty("multiTracks") boolean multiTracks,
                        @JsonProperty("personalized") boolean personalized) {
            this.timeZone = timeZone != null ? timeZone : "UTC";
            this.multiTracks = multiTracks;
            this.personalized = personalized;
        }

        @JsonProperty("timeZone")
        public String timeZone() {
            return timeZone;
        }

        @JsonProperty("multiTracks")
        public boolean multiTracks() {
            return multiTracks;
        }

        @JsonProperty("personalized")
        public boolean personalized() {
            return personalized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Settings is final, so instanceof here accepts only Settings objects, just as the
            // class check in AbstractFeature does.
            if (!(o instanceof Settings)) {
                return false;
            }
            Settings that = (Settings) o;
            return timeZone.equals(that.timeZone) && multiTracks == that.multiTracks
                    && personalized == that.personalized;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-and-xor scheme as AbstractFeature, over the zone id and the
            // two flags in that order.
            return (timeZone.hashCode() * 1000003 ^ (multiTracks ? 1231 : 1237)) * 1000003
                    ^ (personalized ? 1231 : 1237);
        }
    }
}
