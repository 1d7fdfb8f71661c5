package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Sign up (SIGN_UP, job 15). Its full behaviour comes with that job.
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
    int linkColor;

    @Inject
    AppMetadataHelper appMetadataHelper;

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    public void onLoginClicked() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
