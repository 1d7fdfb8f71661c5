/*
 * Handles e-mail sign-up. onViewCreated styles the toolbar from the current app colors, builds the
 * accept-terms text with the app name and a colored terms phrase, and wires the button to signUp.
 * signUp checks the fields in a fixed order and only then hands the signup request to the base
 * class's signIn. onLoginClicked puts the log-in screen back as the root content.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Sign up with e-mail and password (SIGN_UP), reached from the log-in screen, whose place it takes:
 * the password is typed twice and the terms of service accepted. The new e-mail is then verified
 * (ProfileVerificationFragment).
 */
public class SignupFragment extends BaseLoginFragment {

    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    ProgressLayout mProgressLayout;
    FloatLabelEditText passwordEditText;
    FloatLabelEditText repeatPasswordEditText;
    CheckBox acceptCheckBox;
    TextView acceptText;
    BrivivelButton mSignupButton;
    FloatLabelEditText accessCode;
    View accessCodeLayout;
    TextView switchActionText;
    TextView switchAction;
    View needHelpIV;
    /**
     * The color given to the terms span. Nothing in this class assigns it.
     */
    int linkColor;

    @Inject
    AppMetadataHelper appMetadataHelper;

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_signup;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sign_up);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(toolbar, appColorsCursor.getState());
        String terms = getString(R.string.terms_of_service);
        // The app name fills the accept-terms string. The terms phrase and a ForegroundColorSpan
        // in linkColor are passed to Utils.textSpan along with it.
        acceptText.setText(Utils.textSpan(getString(R.string.accept_terms_s, appMetadataHelper.getApplicationName()),
                terms, new ForegroundColorSpan(linkColor)));
        mSignupButton.setOnClickListener(v -> signUp());
    }

    /**
     * A password that its repeat doesn't match, or terms not accepted, send nothing.
     */
    public void signUp() {
        String email = text(emailEditText);
        String password = passwordEditText.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            Utils.showAlert(getContext(), getString(R.string.fill_email_password));
        } else if (!password.equals(repeatPasswordEditText.getText().toString())) {
            // The error is set on the inner EditText of the float-label field, so it appears on
            // the field itself rather than as an alert.
            repeatPasswordEditText.getEditText().setError(getString(R.string.passwords_do_not_match));
        } else if (!acceptCheckBox.isChecked()) {
            Utils.showAlert(getContext(), getString(R.string.accept_terms_required));
        } else {
            signIn(mProgressLayout, accessCode, rpcApi.signup(email, password), R.string.can_not_sign_up);
        }
    }

    public void onLoginClicked() {
        getBaseActivity().setRootContent(SwitcherParams.create(ContentTypes.LOGIN, SignUpParams.create()));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injected through the flavour app component, like the log-in screen.
        component.createFlavourAppComponent().inject(this);
    }
}
