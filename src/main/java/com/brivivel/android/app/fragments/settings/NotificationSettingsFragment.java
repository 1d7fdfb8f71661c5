/*
 * Binds the two switches, then subscribes to profile updates. Each update redraws both switches
 * from the provider's current flags, not from the emitted profile. Listeners are removed before
 * the switches are set and put back after, so a redraw never writes back, and only a user's toggle
 * calls the provider. Every subscription goes into removeOnDestroyView.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Notification settings: push notifications and their sound, stored in the profile's
 * settings (UserProfileProvider.enablePushNotifications, enableSounds). The sound is also kept in
 * the app's preferences, which the push code reads.
 */
public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key of the sound flag in the shared preferences, written on each sound toggle.
     */
    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    @Inject
    RpcApi rpcApi;

    @Inject
    UserProfileProvider userProfileProvider;

    @Inject
    SharedPreferences mSharedPreferences;

    SwitchCompat pushSwitch;
    SwitchCompat soundSwitch;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_notifications);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pushSwitch = view.findViewById(R.id.push_switch);
        soundSwitch = view.findViewById(R.id.sound_switch);
        // Observed on the main thread because showSettings touches views.
        removeOnDestroyView.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSettings, error -> Timber.e(error, "unable to load profile")));
    }

    private void showSettings(Profile profile) {
        // Cleared first so that setChecked below doesn't fire the listeners and send the current
        // value back.
        pushSwitch.setOnCheckedChangeListener(null);
        soundSwitch.setOnCheckedChangeListener(null);
        pushSwitch.setChecked(userProfileProvider.isPushNotificationsEnabled());
        soundSwitch.setChecked(userProfileProvider.isSoundsEnabled());
        // The enabled state is set only here, so it follows the push flag as of the latest profile
        // update, not each toggle.
        soundSwitch.setEnabled(pushSwitch.isChecked());
        pushSwitch.setOnCheckedChangeListener((button, checked) ->
                removeOnDestroyView.add(userProfileProvider.enablePushNotifications(checked).subscribe(
                        changed -> { }, error -> Timber.e(error, "unable to change push notifications"))));
        soundSwitch.setOnCheckedChangeListener((button, checked) -> {
            // The preference is written before the server call and whatever its outcome.
            mSharedPreferences.edit().putBoolean(SETTINGS_SOUND_ENABLED, checked).apply();
            removeOnDestroyView.add(userProfileProvider.enableSounds(checked).subscribe(
                    changed -> { }, error -> Timber.e(error, "unable to change sounds")));
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
