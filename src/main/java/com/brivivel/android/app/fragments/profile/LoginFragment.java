package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Log in with e-mail and password (LOGIN, job 14). Its full behaviour comes with that job.
 */
public class LoginFragment extends BaseLoginFragment {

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

    public void onForgotPasswordClick() {
    }

    public void loginWithEmail() {
    }

    public void showSignupFragment() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
