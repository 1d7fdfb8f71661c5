package com.brivivel.android.app.data;

/**
 * An item the user can bookmark; its title and icon show it in bookmark tags and lists.
 */
public interface Bookmarkable {

    String getTitle();

    /**
     * The item's picture, or null (or empty) when it has none.
     */
    String getIconUrl();
}
