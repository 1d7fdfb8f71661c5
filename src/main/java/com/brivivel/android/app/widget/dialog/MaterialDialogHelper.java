package com.brivivel.android.app.widget.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Starts the app's dialogs that show an image (set by the caller with iconRes) above their text.
 */
public final class MaterialDialogHelper {

    private MaterialDialogHelper() {
    }

    public static MaterialDialog.Builder buildDialogWithImage(Context context) {
        return new MaterialDialog.Builder(context);
    }
}
