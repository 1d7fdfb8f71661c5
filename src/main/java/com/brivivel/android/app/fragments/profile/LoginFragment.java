/*
 * Handles e-mail log-in. onViewCreated styles the toolbar from the current app colors.
 * loginWithEmail checks both fields, then hands the login request to the base class's signIn along
 * with the progress layout and the access code field. The two links lead to password reset or to
 * sign-up.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Log in with e-mail and password (LOGIN): where FlowUtils sends a user who isn't signed in, e.g.
 * the drawer's header. Links to the sign-up, which takes this screen's place, and to the password
 * reset.
 */
public class LoginFragment extends BaseLoginFragment {

    /**
     * These view fields are package-visible and are not looked up in this class, so they must
     * already be bound when onViewCreated uses toolbar.
     */
    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    ProgressLayout mProgressLayout;
    FloatLabelEditText passwordEditText;
    TextView forgotPasswordTV;
    BrivivelButton loginButton;
    FloatLabelEditText accessCode;
    View accessCodeLayout;
    TextView switchActionText;
    TextView switchAction;
    ImageView needHelpIV;

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_login;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.log_in);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The colors are read once, when the view is created.
        setupToolbar(toolbar, appColorsCursor.getState());
    }

    public void onForgotPasswordClick() {
        // Opens step 1 of the reset (the true flag) with whatever e-mail is currently typed, so
        // step 1 starts with that e-mail filled in.
        contentSwitcher().switchContent(ContentTypes.RESET_PASSWORD, ResetPasswordParams.create(text(emailEditText), true));
    }

    public void loginWithEmail() {
        String email = text(emailEditText);
        String password = passwordEditText.getText().toString();
        // If either field is empty, an alert is shown and nothing is sent. The password is checked
        // as typed, so spaces count as content.
        if (email.isEmpty() || password.isEmpty()) {
            Utils.showAlert(getContext(), getString(R.string.fill_email_password));
            return;
        }
        signIn(mProgressLayout, accessCode, rpcApi.login(email, password), R.string.can_not_login);
    }

    public void showSignupFragment() {
        // Replaces the root content with the sign-up screen, passing fresh SignUpParams.
        getBaseActivity().setRootContent(SwitcherParams.create(ContentTypes.SIGN_UP, SignUpParams.create()));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
