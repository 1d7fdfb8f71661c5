/*
 * Builds the timeline navigation entry. Its name comes from the hub's labels when one is set for
 * "timeline", and from the localized resource otherwise. Type, sorting and priority are null, and
 * the icon key equals the id.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature
import com.brivivel.android.app.model.requestademo.HubSettings

/**
 * The event's timeline (posts) in the navigation.
 */
class TimeLineFeature(
    hubSettings: HubSettings,
    context: Context
) : AbstractFeature(FEATURE_ID, null,
        getDisplayedName(hubSettings, context),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "timeline"
        const val FEATURE_ICON = FEATURE_ID

        /**
         * A hub-configured label under the "timeline" key wins over the localized default.
         */
        @JvmStatic
        fun getDisplayedName(hubSettings: HubSettings, context: Context) =
            getFeatureName(hubSettings, context.getString(R.string.timeline))

        /**
         * Needs no Context, only an already resolved default. Returns defaultName when
         * featuresLabels is null or lacks a label for "timeline".
         */
        @JvmStatic
        fun getFeatureName(hubSettings: HubSettings, defaultName: String): String =
            hubSettings.featuresLabels?.get(FEATURE_ID) ?: defaultName
    }
}
