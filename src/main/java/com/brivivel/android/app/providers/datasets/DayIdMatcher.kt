/*
 * Predicate that accepts a Day exactly when its id equals the given string.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.model.features.items.Day

class DayIdMatcher(private val dayId: String) : (Day) -> Boolean {
    override fun invoke(day: Day): Boolean = day.id() == dayId
}
