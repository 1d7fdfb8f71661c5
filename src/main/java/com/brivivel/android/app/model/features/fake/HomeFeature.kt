/*
 * Builds the home navigation entry with null type, sorting and priority. Its id serves as the icon
 * key, and its label is resolved through the Context at construction time.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature

/**
 * The app's home screen in the navigation.
 */
class HomeFeature(context: Context) : AbstractFeature(FEATURE_ID, null,
        context.getString(R.string.home),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "home"
        const val FEATURE_ICON = FEATURE_ID
    }
}
