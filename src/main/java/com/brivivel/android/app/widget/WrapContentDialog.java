/*
 * Dialog without a title bar that shows a layout resource. Each time it starts, it sizes its
 * window to fit the content.
 */
package com.brivivel.android.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Title-less dialog showing the given layout at its own size.
 */
public class WrapContentDialog extends Dialog {

    public WrapContentDialog(Context context, int layoutRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Set in onStart, once the window exists, so the window wraps the content instead of
            // taking its default width.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
