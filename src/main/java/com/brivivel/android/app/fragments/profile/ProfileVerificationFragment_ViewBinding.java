/*
 * Binds the verification screen's progress layout and message view into a
 * ProfileVerificationFragment and wires two actions: one opens a mail client, the other starts a
 * manual status check. unbind clears the two fields, detaches both listeners and then calls the
 * base unbind, and it can run only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.ProgressLayout;

public class ProfileVerificationFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
    public ProfileVerificationFragment target;

    public View view7f09029d;

    public View view7f090109;

    public ProfileVerificationFragment_ViewBinding(final ProfileVerificationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
        target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.open_email_action, "method 'onOpenEmailClick'");
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener calls the mail helper directly with the fragment's context rather
                // than calling a fragment method.
                IntentUtils.openMailClient(target.getContext());
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_action, "method 'onContinueClick'");
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // It shows the progress state first, then sets checkStatusManually before reload,
                // so the flag is already true when the reload begins. It reads progressLayout at
                // click time, which works because unbind removes this listener before the field
                // could be used after clearing.
                target.progressLayout.switchState(ProgressLayout.State.PROGRESS);
                target.checkStatusManually.set(true);
                target.userProfileProvider.reload();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileVerificationFragment target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressLayout = null;
        target.messageTV = null;

        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;

        super.unbind();
    }
}
