/*
 * Dialog button callback that runs the supplied action and then logs the apply-reminder-to-all
 * event; since the action runs first, an exception from it skips the log.
 */
package app.adapters.reminder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.analytics.Logbook;

import rx.functions.Action0;

public final class ReminderApplyAllListener implements MaterialDialog.SingleButtonCallback {
    private final Action0 action;
    
    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.action.call();
        Logbook.logRegistrationApplyReminderToAll();
    }

    public ReminderApplyAllListener(Action0 action) {
        this.action = action;
    }
}
