/*
 * A shared MaterialDialog button callback that cancels the dialog whose button was pressed,
 * whichever button it was.
 */
package app.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Button callback that cancels the dialog.
 */

public final class CancelDialogListener implements MaterialDialog.SingleButtonCallback {
    /**
     * It holds no state, so this one instance serves all dialogs.
     */
    public static final CancelDialogListener instance = new CancelDialogListener();

    private CancelDialogListener() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
    }
}
