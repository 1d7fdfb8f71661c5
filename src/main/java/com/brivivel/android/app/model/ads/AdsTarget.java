package com.brivivel.android.app.model.ads;

/**
 * An item of the event's guide that advertisements (sponsored posts and offers) can be about: a
 * sponsor, an exhibitor, ...
 */
public interface AdsTarget {

    String getId();

    String getTitle();

    /**
     * The kind of the item, e.g. "sponsor".
     */
    String getType();
}
