/*
 * A shared, field-free dialog button callback whose only work is logging that a registration
 * change was cancelled; the dialog and the pressed button are not read.
 */
package app.adapters.reminder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.analytics.Logbook;

public final class CancelModifyListener implements MaterialDialog.SingleButtonCallback {
    public static final CancelModifyListener INSTANCE = new CancelModifyListener();

    private CancelModifyListener() {
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Logbook.logRegistrationCancelModify();
    }
}
