/*
 * Builds the event-code navigation entry with null type, sorting and priority. Its icon key equals
 * its id, and its label is resolved from resources once, at construction.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature

/**
 * Finding an event by its code, in the navigation.
 */
class EventCodeFeature(context: Context) : AbstractFeature(FEATURE_ID, null,
        context.getString(R.string.event_code),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "event-code"
        const val FEATURE_ICON = FEATURE_ID
    }
}
