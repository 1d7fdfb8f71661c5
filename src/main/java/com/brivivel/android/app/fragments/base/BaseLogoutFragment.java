package com.brivivel.android.app.fragments.base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Inject;

/**
 * Base of the screens from which the user can log out (AppSettingsFragment,
 * DevicesManageFragment). Logging out leaves every screen of the app for LogoutActivity, which
 * clears the app's state and starts the app again.
 */
public abstract class BaseLogoutFragment extends BaseAppFragment {

    @Inject public String appId;
    @Inject public RpcApi rpcApi;
    @Inject public UserProfileProvider userProfileProvider;

    /**
     * Opens LogoutActivity in a new task, so no screen of the old state stays behind it.
     */
    public void logout() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = LogoutActivity.intent(activity, appId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
