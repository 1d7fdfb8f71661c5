package com.brivivel.android.app.data;

/**
 * An item with an id.
 */
public interface Identifiable {

    String getId();
}
