package com.brivivel.android.app.adapters.guide.schedule

import android.content.Context

import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionDelegate
import com.brivivel.android.app.adapters.delegates.SessionTimeHeaderDelegate
import com.brivivel.android.app.widget.controller.SessionReminderController

/**
 * Passes null in the slot where TicketRegistrationSessionsAdapter passes its timezone, so this
 * adapter gets no timezone.
 */
class DaySessionsAdapter(context: Context,
                         sessionReminderController: SessionReminderController) : BaseSessionsAdapter(
        null,
        SessionTimeHeaderDelegate.forScheduleSessions(context),
        RegistrationSessionDelegate(context),
        SessionDelegate.daySession(context, sessionReminderController)
)
