/*
 * Binds the login screen's views from an inflated layout into a LoginFragment and wires three
 * click handlers, after the base login binding has bound its own views. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also keeps each clickable
 * view in this object so unbind can detach its listener. unbind reverses this: it clears the
 * fragment's view fields, removes the listeners, then lets the base binding clear its part. It can
 * run only once per binding; a second call throws.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;

public class LoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public LoginFragment target;

    /**
     * This and the next two fields hold the views that got a click listener here, kept only so
     * unbind can remove those listeners.
     */
    public View view7f0901a5;

    public View view7f09020c;

    public View view7f0903a0;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        // The base binding runs first, so the views it owns are bound before this class's fields.
        super(target, source);

        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from source or the
        // view has another type, so a layout lacking one of these views fails at bind time rather
        // than with a null later.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
        View view;
        // The view is looked up once as a plain View and then cast for the field, so the field and
        // the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.forgot_password_text_view, "field 'forgotPasswordTV' and method 'onForgotPasswordClick'");
        target.forgotPasswordTV = Utils.castView(view, R.id.forgot_password_text_view, "field 'forgotPasswordTV'", TextView.class);
        view7f0901a5 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start the
        // action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgotPasswordClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginWithEmail'");
        target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", BrivivelButton.class);
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginWithEmail();
            }
        });
        target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
        target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
        // The container only gets a listener and is kept here for unbinding; the fragment receives
        // no field for it.
        view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'showSignupFragment'");
        view7f0903a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSignupFragment();
            }
        });
        target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
        target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
        target.needHelpIV = Utils.findRequiredViewAsType(source, R.id.need_help, "field 'needHelpIV'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        res.getDimensionPixelSize(R.dimen.margin_tiny);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // Nulling target before clearing anything makes a second call fail here instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.mProgressLayout = null;
        target.passwordEditText = null;
        target.forgotPasswordTV = null;
        target.loginButton = null;
        target.accessCode = null;
        target.accessCodeLayout = null;
        target.switchActionText = null;
        target.switchAction = null;
        target.needHelpIV = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // captured the fragment when bound.
        view7f0901a5.setOnClickListener(null);
        view7f0901a5 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;

        // Base fields are cleared last, after this class's own.
        super.unbind();
    }
}
