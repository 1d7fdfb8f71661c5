/*
 * Gives a config's features of class ScheduleFeature through getFeaturesByClass.
 */
package com.brivivel.android.app.model.config

import com.brivivel.android.app.model.features.guide.ScheduleFeature

fun ConfigDetails.scheduleFeatures(): List<ScheduleFeature> = getFeaturesByClass(ScheduleFeature::class.java)
