package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Base of the screens that host the app's navigation (MainActivity and GuideActivity, and their
 * details screens). Each is opened with a stage and the fragment it shows first.
 */
public abstract class BaseMainActivity extends BaseAppActivity {

    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public RequestManager requestManager;
    @Inject public UserProfileProvider userProfileProvider;
    @Inject public Cursor<AppSettings.State> settingStateCursor;
    @Inject public Cursor<AccessSettings.State> accessStateCursor;
    @Inject public NavigationProvider appNavigationProvider;
    @Inject public KeenHelper keenHelper;

    public static Intent intent(Context context, Class<? extends BaseMainActivity> activityClass,
                                String appId, String eventId, BaseFragment fragment) {
        final Intent intent = new Intent(context, activityClass);
        BaseAppActivity.putArgs(intent, appId, eventId);
        BaseAppActivity.putFragment(intent, fragment);
        return intent;
    }
}
