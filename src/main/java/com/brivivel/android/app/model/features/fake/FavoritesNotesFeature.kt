/*
 * Builds the navigation entry for bookmarks and notes under the id "favorites", which is also its
 * icon key. Type, sorting and priority are null, and the label comes from resources.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature

/**
 * The user's bookmarks and notes in the navigation.
 */
class FavoritesNotesFeature(context: Context) : AbstractFeature(FEATURE_ID, null,
        context.getString(R.string.favorites_notes),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "favorites"
        const val FEATURE_ICON = FEATURE_ID
    }
}
