package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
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

    /**
     * The layout: it holds R.id.content_frame and, optionally, the activity's toolbar
     * R.id.activity_toolbar.
     */
    public abstract int getLayoutResource();

    /**
     * The content shown first when the intent names no fragment; null shows nothing.
     */
    public SwitcherParams<?> getStartContent() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());

        final Toolbar toolbar = findViewById(R.id.activity_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // After a restore the fragment manager brings the shown fragments back itself.
        if (savedInstanceState == null) {
            showStartContent();
        }
    }

    /**
     * Opened again on top of its task (ScreenTransitionHelper's clear back stack): the fragment
     * the new intent names replaces what the activity shows.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showStartContent();
    }

    /**
     * The fragment the intent names, else the start content.
     */
    public void showStartContent() {
        if (!showIntentFragment()) {
            final SwitcherParams<?> startContent = getStartContent();
            if (startContent != null) {
                setRootContent(startContent);
            }
        }
    }
}
