/*
 * Builds the contact-scan navigation entry with null type, sorting and priority. Its id doubles as
 * the icon key, and its name is the localized string read from the given Context.
 */
package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

import com.brivivel.android.app.model.features.base.AbstractFeature

/**
 * Scanning another attendee's QR code, in the navigation.
 */
class ContactScanFeature(context: Context) : AbstractFeature(FEATURE_ID, null,
        context.getString(R.string.contact_scan),
        FEATURE_ICON,
        null, null) {
    companion object {
        const val FEATURE_ID = "contact-scan"
        const val FEATURE_ICON = FEATURE_ID
    }
}
