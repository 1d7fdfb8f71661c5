package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * A feature whose items the user can bookmark (sessions, speakers, sponsors, exhibitors); the
 * favorites screen lists one tab per such feature.
 */
public interface BookmarkableFeature extends Feature {
}
