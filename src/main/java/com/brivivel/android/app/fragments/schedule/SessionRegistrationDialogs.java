/*
 * Shows the dialogs and bottom sheets used when a user changes a session's registration or its
 * reminder. Which dialog appears depends on the ordinal of the session's registration status, so
 * the mapping follows the declaration order of that enum. Callers pass Action0, Action1 or
 * Kotlin-facing callbacks, which the dialogs invoke from their buttons or item taps. Every method
 * is static and builds a fresh dialog on the given Context or FragmentManager on each call.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.data.reductor.SchedulesState;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.utils.Reminder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.functions.Action0;
import rx.functions.Action1;

public class SessionRegistrationDialogs {

    public static void showModificationDialog(Context context,
                                              FragmentManager fragmentManager,
                                              RegistrationSession session,
                                              List<? extends Session> sessionsInSchedule, Action0 completeAction) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        // The switch keys on the status ordinal, so reordering that enum would send statuses to
        // different dialogs; ordinals 2 and 5 and any other unlisted value show nothing.
        switch (session.getStatus().ordinal()) {
            // Ordinal 0: logs the tap and shows an informational dialog that can only be closed.
            case 0:
                Logbook.logRegistrationTapIncluded();

                dialogBuilder.title(R.string.included_session);
                dialogBuilder.content(R.string.modify_included_session_message);
                dialogBuilder.negativeText(R.string.close);
                dialogBuilder.show();
                break;
            // Ordinal 1: asks for confirmation. Only the positive, salmon-coloured remove button
            // calls completeAction; the negative button just dismisses.
            case 1:
                Logbook.logRegistrationTapRegistered();

                dialogBuilder.title(R.string.registered_session);
                dialogBuilder.content(R.string.modify_registered_session_message);
                dialogBuilder.negativeText(android.R.string.cancel);
                dialogBuilder.onNegative((dialog, which) -> dialog.dismiss());
                dialogBuilder.positiveText(R.string.remove);
                dialogBuilder.positiveColor(ContextCompat.getColor(context, R.color.salmon));
                dialogBuilder.onPositive((dialog, which) -> completeAction.call());
                dialogBuilder.show();
                break;
            // Ordinal 3: hands over to OverlapConfirmationFragment with the sessions already in
            // the schedule and the session's zone id. The lambda calls completeAction before
            // logging the modification, and it returns Unit.INSTANCE because the fragment takes a
            // Kotlin function.
            case 3:
                OverlapConfirmationFragment.show(
                        session, sessionsInSchedule,
                        session.settings().zoneId(),
                        fragmentManager,
                        () -> {
                            completeAction.call();
                            Logbook.logRegistrationModify();

                            return Unit.INSTANCE;
                        });
                break;

            // Ordinal 4: informational only, and unlike the other informational cases it makes no
            // Logbook call.
            case 4:
                dialogBuilder.title(R.string.session_full);
                dialogBuilder.content(R.string.session_full_alert_message);
                dialogBuilder.negativeText(R.string.close);
                dialogBuilder.show();
                break;
            // Ordinal 6: logs the tap and shows an informational dialog that can only be closed.
            case 6:
                Logbook.logRegistrationTapUnavailable();

                dialogBuilder.title(R.string.unavailable_session);
                dialogBuilder.content(R.string.modify_unavailable_session_message);
                dialogBuilder.negativeText(R.string.close);
                dialogBuilder.show();

                break;
        }
    }

    /** Tells that a change of a session's registration failed: the session is full, or another error. */
    public static void showModificationErrorDialog(Context context, SchedulesState.ErrorType errorType) {
        // Any error type other than SESSION_FULL, null included, falls back to the generic
        // registration_change_failed message.
        new MaterialDialog.Builder(context)
                .content(errorType == SchedulesState.ErrorType.SESSION_FULL
                        ? R.string.session_full_alert_message : R.string.registration_change_failed)
                .negativeText(R.string.close)
                .show();
    }

    public static void showModificationDisabledDialog(Context context, RegistrationSession session) {
        // Ordinals 5 and 6 get the modification-disabled message, and every other status gets the
        // already-registered message; each branch logs its own event first.
        int ordinal = session.getStatus().ordinal();
        if ((ordinal != 5) &&
                (ordinal != 6)) {
            Logbook.logRegistrationTapAlreadyRegistered();

            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
            dialogBuilder.content(R.string.registered_session_modification_disabled_message);
            dialogBuilder.negativeText(R.string.close);
            dialogBuilder.show();
        } else {
            Logbook.logRegistrationTapModificationDisabled();

            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
            dialogBuilder.content(R.string.modification_disabled_message);
            dialogBuilder.negativeText(R.string.close);
            dialogBuilder.show();
        }
    }

    public static void showReminderDialog(FragmentManager fragmentManager,
                                          Action1<Reminder> onReminderSelected) {
        // The order of the adds fixes the order of the options in the sheet, ending with NONE.
        final ArrayList items = new ArrayList<>();

        items.add(new ReminderItem(Reminder.MIN_10));
        items.add(new ReminderItem(Reminder.MIN_30));
        items.add(new ReminderItem(Reminder.MIN_60));
        items.add(new ReminderItem(Reminder.NONE));

        RemindersBottomSheet remindersBottomSheet = RemindersBottomSheet.show(fragmentManager, items);
        // The click handler is attached after show returns the sheet. It passes the chosen item's
        // Reminder to onReminderSelected and returns Unit.INSTANCE for the Kotlin callback type.
        remindersBottomSheet.setOnItemClick((ReminderItem reminderItem) -> {
            onReminderSelected.call(reminderItem.getReminder());
            return Unit.INSTANCE;
        });
    }

    public static void showSetReminderForAllRegisteredSessionsDialog(Context context,
                                                                     int registeredSessions,
                                                                     Action0 onAllSessions,
                                                                     Action0 onSingleSession) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        // The count is turned into a string to fill the placeholder in
        // set_reminder_for_all_sessions. Yes then runs onAllSessions and No runs onSingleSession.
        dialogBuilder.content(context.getString(R.string.set_reminder_for_all_sessions, String.valueOf(registeredSessions)));
        dialogBuilder.positiveText(R.string.yes);
        dialogBuilder.onPositive((dialog, which) -> onAllSessions.call());
        dialogBuilder.negativeText(R.string.no);
        dialogBuilder.onNegative((dialog, which) -> onSingleSession.call());
        dialogBuilder.show();
    }
}
