package com.brivivel.android.app.data;

/**
 * A guide item with a picture and contact links (a speaker, a sponsor, an exhibitor). Each getter
 * returns null when the item has no such entry.
 */
public interface SocialItem {

    String getSubtitle();

    String getIconUrl();

    String getEmail();

    String getPhone();

    String getWebsite();

    String getLinkedIn();

    String getFacebook();

    String getTwitter();
}
