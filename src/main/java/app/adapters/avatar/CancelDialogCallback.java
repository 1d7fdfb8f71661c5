/*
 * Adapts a MaterialDialog button callback to a DialogInterface.OnCancelListener, so pressing the
 * button runs the same handling as cancelling the dialog; the MaterialDialog itself is passed as
 * the cancelled DialogInterface.
 */
package app.adapters.avatar;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CancelDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final DialogInterface.OnCancelListener cancelListener;
    
    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.cancelListener.onCancel(dialog);
    }

    public CancelDialogCallback(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
