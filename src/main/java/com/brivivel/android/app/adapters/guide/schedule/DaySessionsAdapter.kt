/*
 * Shows one day's sessions under time headers, using the registration and day-session delegates
 * with no timezone, and lets callers find the header row above a given session.
 */
package com.brivivel.android.app.adapters.guide.schedule

import android.content.Context

import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.widget.controller.SessionReminderController

class DaySessionsAdapter(context: Context,
                         sessionReminderController: SessionReminderController) : BaseSessionsAdapter(
        null,
        SessionTimeHeaderDelegate.forScheduleSessions(context),
        RegistrationSessionDelegate(context),
        SessionDelegate.daySession(context, sessionReminderController)
) {

    /**
     * The position of the time header above the session (matched by id), or -1 when the session
     * is not in the list.
     */
    fun getHeaderPositionFor(session: Session): Int {
        // Matching uses id() rather than equality, so another Session instance with the same id is
        // found, and the type check skips header rows.
        val position = items.indexOfFirst { it is Session && it.id() == session.id() }
        // Converts the row to its section and back to that section's position, which gives the
        // header row.
        return if (position == -1) -1 else getPositionForSection(getSectionForPosition(position))
    }
}
