/*
 * Holds one exhibitor record read from JSON. Jackson calls create with the named properties and
 * drops any unknown ones, and the AutoValue_Exhibitor instance answers the accessors. The
 * @JsonIgnore getters adapt those values to the guide, bookmark, social and ads interfaces without
 * being written back out as extra JSON properties.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An exhibitor of the event: the company, its logo and description, its web site and the booth it
 * has (null when none).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Exhibitor implements Parcelable, GuideItem, Bookmarkable, SocialItem, AdsTarget,
        Followable {

    @JsonCreator
    public static Exhibitor create(@JsonProperty("id") String id,
                                   @JsonProperty("featureId") String featureId,
                                   @JsonProperty("company") String company,
                                   @JsonProperty("logo") Image logo,
                                   @JsonProperty("description") String description,
                                   @JsonProperty("url") String url,
                                   @JsonProperty("booth") String booth) {
        // A missing company becomes "", so getTitle returns "" rather than null for it; the other
        // arguments are passed on exactly as Jackson supplied them.
        return new AutoValue_Exhibitor(id, featureId, company == null ? "" : company, logo,
                description, url, booth);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("logo")
    public abstract Image logo();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("booth")
    public abstract String booth();

    @JsonIgnore
    public String getId() {
        return id();
    }

    @JsonIgnore
    public String getTitle() {
        return company();
    }

    @JsonIgnore
    public String getIconUrl() {
        Image logo = logo();
        // An exhibitor without a logo yields null here, not an empty string, so callers of
        // getIconUrl must handle null.
        return logo == null ? null : logo.getURL();
    }

    @JsonIgnore
    @Override
    public String getType() {
        // Every exhibitor reports the fixed type "exhibitor", since there is no type property to
        // read from the JSON.
        return "exhibitor";
    }

    @JsonIgnore
    @Override
    public String getWebsite() {
        // The web site of the exhibitor is its url property as read, with no default.
        return url();
    }
}
