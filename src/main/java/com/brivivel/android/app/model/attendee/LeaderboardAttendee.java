/*
 * Describes one leaderboard row read from JSON and hands out its display fields. The creator takes
 * the five JSON properties and keeps them in AutoValue_LeaderboardAttendee. Each name, company,
 * position and icon accessor goes through the private attrs helper to the badge's attributes, and
 * it returns null when the badge or its attributes are missing. toFullAttendee turns a row into an
 * Attendee for code that works with attendees.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One row of the event's leaderboard (attendees.top): the attendee's badge, the profile behind it,
 * the points scored and the place (1 for the best). The list comes ordered by score, highest
 * first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LeaderboardAttendee {

    /**
     * Score and place are primitives, so they can never be null, unlike id, badge and profile.
     */
    @JsonCreator
    public static LeaderboardAttendee create(@JsonProperty("id") String id,
                                             @JsonProperty("badge") Badge badge,
                                             @JsonProperty("profile") Profile profile,
                                             @JsonProperty("score") int score,
                                             @JsonProperty("leaderboardPosition") int leaderboardPosition) {
        return new AutoValue_LeaderboardAttendee(id, badge, profile, score, leaderboardPosition);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("badge")
    public abstract Badge badge();

    @JsonProperty("profile")
    public abstract Profile profile();

    @JsonProperty("score")
    public abstract int score();

    @JsonProperty("leaderboardPosition")
    public abstract int leaderboardPosition();

    /**
     * Returns null when the row has no badge or the badge has no attributes; the five accessors
     * below work the same way.
     */
    public String firstName() {
        BadgeAttributes attrs = attrs();
        return attrs == null ? null : attrs.firstName();
    }

    public String lastName() {
        BadgeAttributes attrs = attrs();
        return attrs == null ? null : attrs.lastName();
    }

    public String name() {
        BadgeAttributes attrs = attrs();
        return attrs == null ? null : attrs.name();
    }

    public String position() {
        BadgeAttributes attrs = attrs();
        return attrs == null ? null : attrs.position();
    }

    public String company() {
        BadgeAttributes attrs = attrs();
        return attrs == null ? null : attrs.company();
    }

    public String icon() {
        BadgeAttributes attrs = attrs();
        return attrs == null ? null : attrs.icon();
    }

    /**
     * The same person as an attendee of the event, for the code that bookmarks attendees.
     */
    public Attendee toFullAttendee() {
        // Only id, badge and profile carry over. Score and place have no field in Attendee and are
        // dropped, inviteStatus is null and precreated is false.
        return Attendee.create(id(), badge(), profile(), null, false, null);
    }

    /**
     * Every display accessor goes through here, so a missing badge is handled in one place. It
     * returns null for a null badge, else the badge's own attrs(), which may still be null.
     */
    private BadgeAttributes attrs() {
        Badge badge = badge();
        return badge == null ? null : badge.attrs();
    }
}
