/*
 * Binds the signup screen's views into a SignupFragment on top of the base login binding,
 * including both password fields, the terms checkbox with its text, the access-code input and the
 * sign-up button. Only the switch-action container gets a listener here, which forwards to
 * onLoginClicked; the sign-up button is just stored. The constructor also resolves a link color
 * for the fragment. unbind clears all view fields, detaches the one listener and then calls the
 * base unbind; it can run only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;

public class SignupFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
    public SignupFragment target;

    public View view7f0903a0;

    public SignupFragment_ViewBinding(final SignupFragment target, View source) {
        // The base binding runs first, so its views are bound before these.
        super(target, source);

        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
        // Each required lookup throws, naming the field, if the view is absent or has another
        // type, so a layout missing one of these views fails at bind time.
        target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password_edit_text, "field 'repeatPasswordEditText'", FloatLabelEditText.class);
        target.acceptCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'acceptCheckBox'", CheckBox.class);
        target.acceptText = Utils.findRequiredViewAsType(source, R.id.checkbox_text, "field 'acceptText'", TextView.class);
        target.mSignupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignupButton'", BrivivelButton.class);
        target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
        target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
        View view;
        // This view only gets a listener: it is kept in view7f0903a0 for unbind and is not stored
        // on the fragment.
        view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'onLoginClicked'");
        view7f0903a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClicked();
            }
        });
        target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
        target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
        // Looked up as a plain View with no type check, so any view with that id is accepted.
        target.needHelpIV = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV'");

        Context context = source.getContext();
        // Resolved once from the source's context at bind time, so the fragment holds a fixed int
        // rather than the resource.
        target.linkColor = ContextCompat.getColor(context, R.color.gunmetal);
    }

    @Override
    public void unbind() {
        SignupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // linkColor is a plain int, so unbind leaves it as it is.
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.mProgressLayout = null;
        target.passwordEditText = null;
        target.repeatPasswordEditText = null;
        target.acceptCheckBox = null;
        target.acceptText = null;
        target.mSignupButton = null;
        target.accessCode = null;
        target.accessCodeLayout = null;
        target.switchActionText = null;
        target.switchAction = null;
        target.needHelpIV = null;

        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;

        // Base fields are cleared after this class's own.
        super.unbind();
    }
}
