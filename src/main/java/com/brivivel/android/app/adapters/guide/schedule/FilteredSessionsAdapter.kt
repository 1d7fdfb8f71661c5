/*
 * Adapter for filtered session results: time headers and session rows come from the
 * filtered-session delegates, and grouping is handed to Utils.sortSessionsByDay instead of the
 * per-time grouping.
 */
package com.brivivel.android.app.adapters.guide.schedule

import android.content.Context

import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.widget.controller.SessionReminderController

class FilteredSessionsAdapter(context: Context,
                              reminderController: SessionReminderController,
                              showBookmark: Boolean) : BaseSessionsAdapter(
        null,
        SessionTimeHeaderDelegate.forFilteredSessions(context),
        RegistrationSessionDelegate(context),
        SessionDelegate.filteredSession(context, reminderController, showBookmark)
) {
    /**
     * Replaces the base grouping entirely, so the header objects in the returned list are whatever
     * Utils.sortSessionsByDay produces.
     */
    override fun groupSessionsByTime(sessions: List<Session>): List<Any> {
        return Utils.sortSessionsByDay(sessions)
    }
}
