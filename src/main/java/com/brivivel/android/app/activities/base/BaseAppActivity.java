package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * An activity that works in one app stage. The app id and event id come from the intent (see
 * putArgs); onCreate gets that stage's component from the application and injects the activity
 * before the platform restores any fragment.
 */
public abstract class BaseAppActivity extends BaseActivity {

    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_EVENT_ID = "eventId";
    public static final String EXTRA_FRAGMENT_NAME = "fragmentName";
    public static final String EXTRA_FRAGMENT_ARGS = "fragmentArgs";

    @AppId
    @Inject public String appId;
    @Inject public AppConfigsProvider appConfigsProvider;
    @Inject public BriefcaseHelper mBriefcaseHelper;
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @ForApplication
    @Inject public SharedPreferences mAppSharedPreferences;
    @Inject public ContentDispatcher contentDispatcher;
    @Inject public KeenHelper mKeenHelper;

    private AppStageComponent appStageComponent;

    /**
     * Writes the stage an activity is opened in. A null eventId opens the app-level stage.
     */
    public static Intent putArgs(Intent intent, String appId, String eventId) {
        return intent
                .putExtra(EXTRA_APP_ID, appId)
                .putExtra(EXTRA_EVENT_ID, eventId);
    }

    /**
     * Writes the fragment an activity opens with: its class name and arguments, under the extras
     * OrientationControlActivity reads too. The fragment is rebuilt from these, not passed.
     */
    public static Intent putFragment(Intent intent, BaseFragment fragment) {
        return intent
                .putExtra(EXTRA_FRAGMENT_NAME, fragment.getClass().getName())
                .putExtra(EXTRA_FRAGMENT_ARGS, fragment.getArguments());
    }

    /**
     * Calls component.inject(this) with the activity's own type.
     */
    public abstract void injectDependencies(AppStageComponent component);

    public AppStageComponent getAppStageComponent() {
        return appStageComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        appStageComponent = BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(
                intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_EVENT_ID));
        injectDependencies(appStageComponent);
        super.onCreate(savedInstanceState);
    }

    public AppearanceSettings.Colors getAppColors() {
        return appColorsCursor.getState();
    }

    public ContentSwitcher contentSwitcher() {
        return ContentSwitcherImpl.fromActivity(contentDispatcher, this);
    }

    /**
     * Opens the fragment as a new screen, in the activity ScreenTransitionHelper picks for it.
     */
    public void switchContent(BaseFragment fragment) {
        contentSwitcher().switchContent(ContentTypes.FRAGMENT, fragmentParams(fragment));
    }

    /**
     * Shows the fragment in this activity's content frame, on the back stack.
     */
    public void switchInnerFragment(BaseFragment fragment) {
        contentSwitcher().switchContent(SwitcherParams.create(ContentTypes.FRAGMENT, fragmentParams(fragment),
                TransitionParams.buildFragmentTransition().build()));
    }

    public void setupTitle(BaseFragment fragment) {
        setTitle(fragment.getTitle(this));
    }

    private static BaseFragmentParams fragmentParams(BaseFragment fragment) {
        return BaseFragmentParams.create(fragment.getClass().getName(), fragment.getArguments());
    }
}
