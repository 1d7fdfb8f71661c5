package com.brivivel.android.app.data;

/**
 * An item the user can follow (bookmark) from its details screen.
 */
public interface Followable extends Identifiable {
}
