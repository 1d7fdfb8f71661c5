package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.AndroidContextSwitcher;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import app.core.android.ui.navigation.impl.ActivityContextSwitcher;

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
     * Shows the fragment itself, with its target, in this activity's content frame, on the back stack.
     */
    public void switchInnerFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    public void setupTitle(BaseFragment fragment) {
        setTitle(fragment.getTitle(this));
    }

    /**
     * The screen shown in R.id.content_frame, or null.
     */
    public BaseFragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * Shows the fragment the intent names (putFragment) as this activity's first screen. Returns
     * false when the intent names none.
     */
    public boolean showIntentFragment() {
        final String fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT_NAME);
        if (fragmentName == null) {
            return false;
        }
        final BaseFragment fragment = new ActivityContextSwitcher(this)
                .instantiateFragment(fragmentName, getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
        setRootFragment(fragment);
        return true;
    }

    /**
     * Shows the fragment in R.id.content_frame as the activity's first screen: whatever the back
     * stack holds is dropped, and the fragment itself is not put on it.
     */
    public void setRootFragment(BaseFragment fragment) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
    }

    /**
     * Shows the screen of the content type as the activity's first screen (setRootFragment): the
     * dispatcher creates the fragment registered for the type.
     */
    public <P extends ContentParams> void setRootContent(SwitcherParams<P> params) {
        final ActivityContextSwitcher activitySwitcher = new ActivityContextSwitcher(this);
        contentDispatcher.dispatch(params, new AndroidContextSwitcher() {
            @Override
            public BaseFragment instantiateFragment(String className, Bundle args) {
                return activitySwitcher.instantiateFragment(className, args);
            }

            @Override
            public void showFragment(BaseFragment fragment, TransitionParams transitionParams, Integer requestCode) {
                setRootFragment(fragment);
            }
        });
    }

    /**
     * Called when a screen of R.id.content_frame comes to the front: the activity's toolbar
     * (R.id.activity_toolbar, when the layout has one) is hidden for screens with their own
     * toolbar, and shows the screen's title otherwise.
     */
    public void onContentFragmentShown(BaseFragment fragment) {
        final Toolbar toolbar = findViewById(R.id.activity_toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
        if (!fragment.hideSystemToolbar()) {
            setupTitle(fragment);
        }
    }

    /**
     * The screen in R.id.content_frame gets the back press first.
     */
    @Override
    public void onBackPressed() {
        final BaseFragment fragment = getContentFragment();
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private final FragmentManager.FragmentLifecycleCallbacks contentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f instanceof BaseFragment && f.getId() == R.id.content_frame) {
                        onContentFragmentShown((BaseFragment) f);
                    }
                }
            };

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(contentCallbacks, false);
    }

    @Override
    public void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(contentCallbacks);
        super.onDestroy();
    }

    private static BaseFragmentParams fragmentParams(BaseFragment fragment) {
        return BaseFragmentParams.create(fragment.getClass().getName(), fragment.getArguments());
    }
}
