/*
 * Binds the email field and progress layout of the first reset-password step into its fragment and
 * routes clicks on the reset-code request view to onRequestResetCodeClick. It has no base binding,
 * unlike the login bindings, so unbind clears only what this class set.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {
    public ResetPasswordStep1Fragment target;

    /**
     * Kept so unbind can detach the reset-code listener and free the captured fragment.
     */
    public View view7f09030f;

    public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target, View source) {
        this.target = target;

        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", FloatLabelEditText.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.request_reset_code, "method 'onRequestResetCodeClick'");
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRequestResetCodeClick();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordStep1Fragment target = this.target;
        // Nulling target first makes a repeated unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEditText = null;
        target.mProgressLayout = null;

        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
    }
}
