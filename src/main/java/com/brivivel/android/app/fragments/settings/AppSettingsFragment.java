package com.brivivel.android.app.fragments.settings;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * App settings hub (APP_SETTINGS, job 23). Its full behaviour comes with that job.
 */
public class AppSettingsFragment extends BaseLogoutFragment implements ParametrizedFragment, AppStageInjectable {

    TextView logout;
    SwitchCompat privateMessagesSwitch;
    TextView changePassword;
    TextView changeEmail;
    int logoutColor;

    @Inject
    UserProfileProvider userProfileProvider;

    /**
     * Logs out (job 5): see BaseLogoutFragment.logout.
     */
    public void onLogoutClick() {
        logout();
    }

    public void changePassword() {
    }

    public void changeEmail(TextView view) {
    }

    public void openPrivacyPolicy() {
    }

    public void openTermsOfServices() {
    }

    public void onEditProfile() {
    }

    public void manageDevices() {
    }

    public void recommendationsSettings() {
    }

    public void onEditNotifications() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
