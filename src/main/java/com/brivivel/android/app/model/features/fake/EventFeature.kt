/*
 * Builds the events-list navigation entry with no type, sorting or priority. The id is reused as
 * the icon key, and the label is read from the Context when the entry is constructed.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature

/**
 * The app's events list in the navigation.
 */
class EventFeature(context: Context) : AbstractFeature(FEATURE_ID, null,
        context.getString(R.string.events),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "events"
        const val FEATURE_ICON = FEATURE_ID
    }
}
