/*
 * Binds the message view of the second reset-password step and forwards clicks on the continue
 * view to the fragment's onContinueClick; unbind clears the field and the listener, and it can run
 * only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
    public ResetPasswordStep2Fragment target;

    public View view7f090109;

    public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target, View source) {
        this.target = target;

        target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.continue_action, "method 'onContinueClick'");
        view7f090109 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onContinueClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordStep2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTV = null;

        view7f090109.setOnClickListener(null);
        view7f090109 = null;
    }
}
