/*
 * Settings screen that mainly forwards taps to other screens, with two pieces of live state. It
 * subscribes to the user's profile updates, and each update sets hasEmailLogin, which picks the
 * add or change e-mail text and route and shows or hides the password entry. The same update syncs
 * the private-messages switch with the provider. The remaining methods open screens or pages, and
 * logout comes from BaseLogoutFragment.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * App settings hub (APP_SETTINGS): opens the profile editor, the credentials screens, the
 * notification, recommendation and device settings, the privacy policy and terms pages; switches
 * private messages; logs out. A profile without an e-mail login offers to add one instead of
 * changing the e-mail and the password.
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
     * True only when the last profile has a credentials-network entry in its social map; false
     * after a profile error.
     */
    boolean hasEmailLogin;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logout.setTextColor(logoutColor);
        // An error in the stream is shown as a profile without e-mail login.
        removeOnDestroyView.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfile, error -> showProfile(null)));
    }

    private void showProfile(Profile profile) {
        // Returns without touching any view when changeEmail is not set.
        if (changeEmail == null) {
            return;
        }
        // A profile whose social map has an entry under CREDENTIALS_NETWORK shows "change e-mail"
        // and the password entry; null or no entry shows "add e-mail" and hides it.
        hasEmailLogin = profile != null && profile.social().get(Rpcfit.CREDENTIALS_NETWORK) != null;
        changeEmail.setText(hasEmailLogin ? R.string.settings_change_email : R.string.settings_add_email);
        changePassword.setVisibility(hasEmailLogin ? View.VISIBLE : View.GONE);
        // The listener is removed before setChecked, so restoring the saved value does not call
        // enableMessaging again; it is put back after.
        privateMessagesSwitch.setOnCheckedChangeListener(null);
        privateMessagesSwitch.setChecked(userProfileProvider.isMessagingEnabled());
        privateMessagesSwitch.setOnCheckedChangeListener((button, checked) -> userProfileProvider.enableMessaging(checked));
    }

    /**
     * Logs out: see BaseLogoutFragment.logout.
     */
    public void onLogoutClick() {
        logout();
    }

    public void changePassword() {
        getBaseActivity().switchContent(new ChangePasswordFragment());
    }

    public void changeEmail(TextView view) {
        // Routes by the last profile seen: CHANGE_EMAIL with an e-mail login, ADD_EMAIL without
        // one.
        contentSwitcher().switchContent(hasEmailLogin ? ContentTypes.CHANGE_EMAIL : ContentTypes.ADD_EMAIL, Empty.create());
    }

    public void openPrivacyPolicy() {
        IntentUtils.openBrowser(requireContext(), getString(R.string.settings_privacy_policy_url));
    }

    public void openTermsOfServices() {
        IntentUtils.openBrowser(requireContext(), getString(R.string.settings_terms_of_services_url));
    }

    public void onEditProfile() {
        contentSwitcher().switchContent(ContentTypes.EDIT_PROFILE, EditProfileParams.create(false));
    }

    public void manageDevices() {
        getBaseActivity().switchContent(new DevicesManageFragment());
    }

    public void recommendationsSettings() {
        getBaseActivity().switchContent(new RecommendationsSettingsFragment());
    }

    public void onEditNotifications() {
        getBaseActivity().switchContent(new NotificationSettingsFragment());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
