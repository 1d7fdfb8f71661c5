package com.brivivel.android.app.fragments.base;

import android.util.Log;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Base of the log-in and sign-up screens (LoginFragment, SignupFragment): holds what both need
 * to sign the user in.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject public RpcApi rpcApi;
    @Inject public AppSettingsProvider settingsProvider;
    @Inject public Cursor<AccessSettings.State> accessCursor;
    @Inject public EventsProvider eventsProvider;
    @Inject public UserProfileProvider userProfileProvider;
    @Inject public UserAttendeeProvider userAttendeeProvider;
    @Inject public FlowUtils flowUtils;

    /**
     * Reports a failed log-in or sign-up request.
     */
    public static void handleLoginError(Throwable error) {
        Log.e("BaseLoginFragment", "Login failed", error);
    }

    /**
     * Bound to the optional need_help view of the layout.
     */
    public void showHelpDialog() {
    }
}
