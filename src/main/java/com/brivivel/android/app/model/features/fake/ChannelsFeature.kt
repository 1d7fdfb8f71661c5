/*
 * Defines the channels feature entry, whose shown name comes from hub settings when a label is
 * set, otherwise from the app's string resource; it also carries an unread-messages flag.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R
import com.brivivel.android.app.model.features.base.AbstractFeature
import com.brivivel.android.app.model.requestademo.HubSettings

class ChannelsFeature(
    hubSettings: HubSettings,
    context: Context,
    val hasUnreadMessages: Boolean
) : AbstractFeature(FEATURE_ID, null,
        getDisplayedName(hubSettings, context),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "channels"
        const val FEATURE_ICON = FEATURE_ID

        /**
         * Looks up the label under the feature id; a missing key falls back to the localized
         * string.
         */
        fun getDisplayedName(hubSettings: HubSettings, context: Context) =
            hubSettings.featuresLabels[FEATURE_ID] ?: context.getString(R.string.channels)
    }
}
