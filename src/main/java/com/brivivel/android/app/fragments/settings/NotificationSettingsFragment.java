package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Notification settings, push and sound (job 24). Its full behaviour comes with that job.
 */
public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    RpcApi rpcApi;

    @Inject
    UserProfileProvider userProfileProvider;

    @Inject
    SharedPreferences mSharedPreferences;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
