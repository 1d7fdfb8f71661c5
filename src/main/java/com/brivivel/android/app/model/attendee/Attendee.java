package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A person checked in to an event: the attendance id, the badge shown in the event (null when the
 * attendee has none), the profile behind it (null for profiles the organizer created ahead), the
 * attendee's chat invitation status, whether the profile was created by the organizer
 * (precreated), and the QR codes of the attendee's registration tickets. Read from attendees.* and
 * stored as JSON (StorageKeys.USER_EVENT_ATTENDEE, the attendees cache).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Attendee {

    @JsonCreator
    public static Attendee create(@JsonProperty("id") String id,
                                  @JsonProperty("badge") Badge badge,
                                  @JsonProperty("profile") Profile profile,
                                  @JsonProperty("inviteStatus") String inviteStatus,
                                  @JsonProperty("precreated") boolean precreated,
                                  @JsonProperty("barcodes") List<AttendeeQRCode> barcodes) {
        return new AutoValue_Attendee(id, badge, profile, inviteStatus, precreated,
                barcodes != null ? barcodes : Collections.<AttendeeQRCode>emptyList());
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("badge")
    public abstract Badge badge();

    @JsonProperty("profile")
    public abstract Profile profile();

    @JsonProperty("inviteStatus")
    public abstract String inviteStatus();

    @JsonProperty("precreated")
    public abstract boolean precreated();

    @JsonProperty("barcodes")
    public abstract List<AttendeeQRCode> barcodes();

    @JsonIgnore
    public String getId() {
        return id();
    }

    /**
     * The name on the badge, or "" without a badge.
     */
    @JsonIgnore
    public String getTitle() {
        Badge badge = badge();
        String name = badge == null ? null : badge.attrs().name();
        return name == null ? "" : name;
    }

    @JsonIgnore
    public String getIconUrl() {
        Badge badge = badge();
        return badge == null ? null : badge.attrs().icon();
    }

    /**
     * Whether the attendee may be listed where the hub hides precreated profiles: true for every
     * profile the user created (not precreated).
     */
    @JsonIgnore
    public boolean isPrecreatedShowable() {
        return !precreated();
    }

    /**
     * Whether any QR code belongs to a registration ticket.
     */
    public boolean hasRegistrationQRCodes() {
        for (AttendeeQRCode code : barcodes()) {
            if (code.getRegistration() != null) {
                return true;
            }
        }
        return false;
    }
}
