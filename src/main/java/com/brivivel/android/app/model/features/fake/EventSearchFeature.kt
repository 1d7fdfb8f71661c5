/*
 * Builds the event-search navigation entry, leaving type, sorting and priority null. The icon key
 * is the id itself, and the name is looked up in the Context's resources.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature

/**
 * Searching the app's events, in the navigation.
 */
class EventSearchFeature(context: Context) : AbstractFeature(FEATURE_ID, null,
        context.getString(R.string.event_search),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "event-search"
        const val FEATURE_ICON = FEATURE_ID
    }
}
