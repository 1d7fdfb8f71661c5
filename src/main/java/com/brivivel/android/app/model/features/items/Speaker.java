/*
 * Holds one speaker record read from JSON. Jackson calls create, which defaults the session id
 * list, and the accessors serialize back under the same property names. The @JsonIgnore getters
 * build the title, icon, type and subtitle that the guide, bookmark, social and ads interfaces ask
 * for from those stored values.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A speaker of the event: names, position, company, photo and bio, the speakers feature it belongs
 * to, and the ids of the schedule sessions it speaks at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Speaker implements Parcelable, GuideItem, Bookmarkable, SocialItem, AdsTarget,
        Followable {

    @JsonCreator
    public static Speaker create(@JsonProperty("id") String id,
                                 @JsonProperty("type") String type,
                                 @JsonProperty("featureId") String featureId,
                                 @JsonProperty("firstName") String firstName,
                                 @JsonProperty("lastName") String lastName,
                                 @JsonProperty("position") String position,
                                 @JsonProperty("company") String company,
                                 @JsonProperty("photo") Image photo,
                                 @JsonProperty("bio") String bio,
                                 @JsonProperty("scheduleSessions") List<String> scheduleSessions) {
        // A missing scheduleSessions array becomes an empty list, so scheduleSessions() never
        // returns null.
        return new AutoValue_Speaker(id, type, featureId, firstName, lastName, position, company,
                photo, bio, scheduleSessions != null ? scheduleSessions : Collections.<String>emptyList());
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("firstName")
    public abstract String firstName();

    @JsonProperty("lastName")
    public abstract String lastName();

    @JsonProperty("position")
    public abstract String position();

    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("photo")
    public abstract Image photo();

    @JsonProperty("bio")
    public abstract String bio();

    @JsonProperty("scheduleSessions")
    public abstract List<String> scheduleSessions();

    @JsonIgnore
    public String getId() {
        return id();
    }

    /**
     * "first last", leaving out a missing part.
     */
    @JsonIgnore
    public String getTitle() {
        // Each name part is replaced with "" when null before joining, so the result never
        // contains the text "null".
        String first = firstName() == null ? "" : firstName();
        String last = lastName() == null ? "" : lastName();
        // trim removes the space left by a missing part. For example, first "Ada" and last null
        // gives "Ada " and then "Ada", and both null gives "".
        return (first + " " + last).trim();
    }

    @JsonIgnore
    public String getIconUrl() {
        Image photo = photo();
        // A speaker without a photo yields null here, not an empty string.
        return photo == null ? null : photo.getURL();
    }

    @JsonIgnore
    @Override
    public String getType() {
        // Unlike Exhibitor and Sponsor, which return a fixed word, a speaker's type comes from its
        // JSON type property.
        return type();
    }

    @JsonIgnore
    @Override
    public String getSubtitle() {
        // "company, position", as attendee profiles show them.
        return Utils.getAttendeeCompanyPosition(null, company(), position());
    }
}
