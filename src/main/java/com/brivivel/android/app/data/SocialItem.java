package com.brivivel.android.app.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A guide item with a picture and contact links (a speaker, a sponsor, an exhibitor). Each getter
 * returns null when the item has no such entry.
 */
public interface SocialItem {

    @JsonIgnore
    default String getSubtitle() {
        return null;
    }

    String getIconUrl();

    @JsonIgnore
    default String getEmail() {
        return null;
    }

    @JsonIgnore
    default String getPhone() {
        return null;
    }

    @JsonIgnore
    default String getWebsite() {
        return null;
    }

    @JsonIgnore
    default String getLinkedIn() {
        return null;
    }

    @JsonIgnore
    default String getFacebook() {
        return null;
    }

    @JsonIgnore
    default String getTwitter() {
        return null;
    }
}
