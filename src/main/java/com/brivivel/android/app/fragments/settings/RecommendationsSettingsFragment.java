/*
 * Each profile update redraws both switches from the emitted profile's settings; a switch is on
 * unless its setting parses as true. A toggle stores the inverse as the disable setting, then on
 * success reports to Keen and reloads the profile. The reloaded profile comes back through
 * profileUpdates and redraws the switches. Listeners are detached while drawing so that a redraw
 * doesn't store the same value again.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.widget.SwitchCompat;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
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
 * Recommendation settings: recommendations of profiles and of sessions, each on or off.
 * Each is a profile setting "disable_recommendations_" + its Keen target type; a change is
 * stored with profileSettings, reported to Keen and the profile reloaded.
 */
public class RecommendationsSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * The full key is this prefix plus a target type, for example the prefix followed by
     * KeenHelper.TARGET_TYPE_PROFILE_RECOMMENDATION.
     */
    public static final String SETTING_PREFIX = "disable_recommendations_";
    /**
     * Reason reported to Keen when a switch here is turned off.
     */
    public static final String REASON_SETTINGS = "settings";

    @Inject
    RpcApi rpcApi;

    @Inject
    KeenHelper keenHelper;

    @Inject
    UserProfileProvider userProfileProvider;

    SwitchCompat profileSwitch;
    SwitchCompat sessionSwitch;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recommendations_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_recommendations);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileSwitch = view.findViewById(R.id.profile_recommendations_switch);
        sessionSwitch = view.findViewById(R.id.session_recommendations_switch);
        removeOnDestroyView.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSettings, error -> Timber.e(error, "unable to load profile")));
    }

    private void showSettings(Profile profile) {
        show(profileSwitch, profile, KeenHelper.TARGET_TYPE_PROFILE_RECOMMENDATION);
        show(sessionSwitch, profile, KeenHelper.TARGET_TYPE_SESSION_RECOMMENDATION);
    }

    private void show(SwitchCompat view, Profile profile, String targetType) {
        // Detached so that setChecked below doesn't call enable.
        view.setOnCheckedChangeListener(null);
        // On unless the setting reads true; parseBoolean gives false for null or any other text,
        // so a missing key shows on, and so does a null profile.
        view.setChecked(profile == null || !Boolean.parseBoolean(profile.settings().get(SETTING_PREFIX + targetType)));
        view.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> enable(targetType, checked));
    }

    private void enable(String targetType, boolean enable) {
        // Stored as a disable flag, so turning a switch on stores false and turning it off stores
        // true.
        removeOnDestroyView.add(rpcApi.profileSettings(SETTING_PREFIX + targetType, !enable)
                .subscribe(() -> {
                    if (enable) {
                        keenHelper.reportRecommendationsEnable(targetType);
                    } else {
                        keenHelper.reportRecommendationsDisable(REASON_SETTINGS, targetType);
                    }
                    // The reload runs only after the setting is stored and reported.
                    userProfileProvider.reload();
                }, error -> Timber.e(error, "unable to change recommendations")));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
