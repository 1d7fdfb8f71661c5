/*
 * Builds the confirmation and status dialogs for session registration. showModifyConfirmation and
 * showOpenConfirmation choose a title and message from the session's RegistrationStatus. Statuses
 * that block the action get an informational dialog with only a close button, while actionable
 * statuses send the user's positive choice into the supplied lambda. The builder extensions set up
 * the builder they are called on and show it at once, so any settings already on that builder stay
 * in effect. Statuses without a branch show nothing and never call the callback.
 */
package com.brivivel.android.app.fragments.schedule

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.RegistrationStatus
import org.threeten.bp.ZoneId

/**
 * Only AVAILABLE_OVERLAPPED can reach onPositive, and only through the overlap fragment. For
 * example, a FULL session only shows the full-session alert, and an AVAILABLE session falls to the
 * else branch and shows nothing.
 */
fun showModifyConfirmation(context: Context, fragmentManager: FragmentManager, session: RegistrationSession, overlappedSessions: List<Session>, timezone: ZoneId?, onPositive: () -> Unit) {
    val builder = MaterialDialog.Builder(context)

    when (session.status) {
        RegistrationStatus.REGISTERED -> {
            builder.title(R.string.included_session)
            builder.content(R.string.modify_included_session_message)
            builder.negativeText(R.string.close)
            builder.show()
        }
        RegistrationStatus.AVAILABLE_OVERLAPPED -> {
            // The overlapping sessions and the timezone, which may be null, are forwarded as they
            // are; onPositive runs only from this fragment's confirmation, not from the builder.
            OverlapConfirmationFragment.show(session, overlappedSessions, timezone, fragmentManager, {
                onPositive()
            })
        }
        RegistrationStatus.FULL -> {
            builder.title(R.string.session_full)
            builder.content(R.string.session_full_alert_message)
            builder.negativeText(R.string.close)
            builder.show()
        }
        RegistrationStatus.UNAVAILABLE -> {
            builder.title(R.string.unavailable_session)
            builder.content(R.string.modify_unavailable_session_message)
            builder.negativeText(R.string.close)
            builder.show()
        }
        else -> {}
    }
}

fun MaterialDialog.Builder.showCompleteConfirmation(onConfirm: () -> Unit) {
    title(R.string.complete_registration_confirm_title)
    content(R.string.complete_registration_confirm_message)
    negativeText(android.R.string.cancel)
    positiveText(R.string.register)
    // onConfirm runs only when the register button is pressed; cancel adds no handler.
    onPositive { _, _ ->
        onConfirm()
    }
    show()
}

fun MaterialDialog.Builder.showLeaveConfirmation(onConfirm: () -> Unit) {
    title(R.string.leave_session_registration_title)
    content(R.string.leave_session_registration_message)
    negativeText(android.R.string.cancel)
    positiveText(R.string.leave)
    // Colors the leave action in salmon so it stands apart from cancel.
    positiveColorRes(R.color.salmon)
    onPositive { _, _ ->
        onConfirm()
    }
    show()
}

/**
 * Unlike showModifyConfirmation, AVAILABLE is actionable here and shares a branch with
 * AVAILABLE_OVERLAPPED, and REGISTERED_OPTIONAL gets the same dialog as REGISTERED.
 */
fun MaterialDialog.Builder.showOpenConfirmation(session: RegistrationSession, onPositiveClick: () -> Unit) {
    when (session.status) {
        RegistrationStatus.REGISTERED -> {
            title(R.string.included_session)
            content(R.string.modify_included_session_message)
            negativeText(R.string.close)
            show()
        }
        RegistrationStatus.REGISTERED_OPTIONAL -> {
            title(R.string.included_session)
            content(R.string.modify_included_session_message)
            negativeText(R.string.close)
            show()
        }
        RegistrationStatus.AVAILABLE, RegistrationStatus.AVAILABLE_OVERLAPPED -> {
            // Only the available and unavailable branches log an analytics tap; taps on registered
            // and full sessions are not logged.
            Logbook.logRegistrationTapAvailable()
            title(R.string.available_session)
            content(R.string.complete_registration_for_available_session_message)
            negativeText(android.R.string.cancel)
            // An explicit no-op handler, so cancel never triggers onPositiveClick.
            onNegative { _, _ -> }
            positiveText(R.string.complete_registration)
            onPositive { _, _ ->
                onPositiveClick()
            }
            show()
        }
        RegistrationStatus.UNAVAILABLE -> {
            Logbook.logRegistrationTapUnavailable()
            title(R.string.unavailable_session)
            content(R.string.modify_unavailable_session_message)
            negativeText(R.string.close)
            show()
        }
        RegistrationStatus.FULL -> {
            title(R.string.session_full)
            content(R.string.session_full_alert_message)
            negativeText(R.string.close)
            show()
        }
        else -> {}
    }
}
