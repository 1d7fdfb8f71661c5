package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature that is a list of items (a gallery's photos or videos).
 */
public interface HasItems<Item> {
    List<Item> getItems();
}
