/*
 * Holds one sponsor record read from JSON. Jackson calls create, which defaults a missing name,
 * and the accessors serialize back under the same property names. The @JsonIgnore getters map the
 * name, logo and url onto the title, icon and website that the guide, bookmark, social and ads
 * interfaces read.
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
 * A sponsor of the event: name, logo, description, web site and sponsorship level.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Sponsor implements Parcelable, GuideItem, Bookmarkable, SocialItem, AdsTarget,
        Followable {

    @JsonCreator
    public static Sponsor create(@JsonProperty("id") String id,
                                 @JsonProperty("featureId") String featureId,
                                 @JsonProperty("name") String name,
                                 @JsonProperty("logo") Image logo,
                                 @JsonProperty("description") String description,
                                 @JsonProperty("url") String url,
                                 @JsonProperty("level") String level) {
        // A missing name becomes "", so getTitle returns "" rather than null. The level and other
        // fields are passed on as read.
        return new AutoValue_Sponsor(id, featureId, name == null ? "" : name, logo, description, url, level);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("logo")
    public abstract Image logo();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("level")
    public abstract String level();

    @JsonIgnore
    public String getId() {
        return id();
    }

    @JsonIgnore
    public String getTitle() {
        return name();
    }

    @JsonIgnore
    public String getIconUrl() {
        Image logo = logo();
        // A sponsor without a logo yields null here, not an empty string.
        return logo == null ? null : logo.getURL();
    }

    @JsonIgnore
    @Override
    public String getType() {
        // Every sponsor reports the fixed type "sponsor", whatever its JSON holds.
        return "sponsor";
    }

    @JsonIgnore
    @Override
    public String getWebsite() {
        // The website of the sponsor is its url property as read.
        return url();
    }
}
