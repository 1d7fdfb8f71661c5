/*
 * Predicate that keeps every session whose id differs from the given session's id.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.model.features.items.Session

class OtherSessionFilter(private val session: Session) : (Session) -> Boolean {
    override fun invoke(it: Session) = it.id != session.id
}
