package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.helpers.LogoutHelper;

/**
 * The screen the app logs out from. It runs in the app-level stage of the app: it clears
 * the state of every user event and of the app, the preferences and the object graphs
 * (LogoutHelper.clearAppState), then starts the app again from its launcher (SplashActivity) and
 * finishes.
 */
public class LogoutActivity extends BaseAppActivity {

    /**
     * Logs out of the given app.
     */
    public static Intent intent(Context context, String appId) {
        Intent intent = new Intent(context, LogoutActivity.class);
        BaseAppActivity.putArgs(intent, appId, null);
        return intent;
    }

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opened without a stage, it logs out of the builder's app.
        if (getIntent().getStringExtra(EXTRA_APP_ID) == null) {
            getIntent().putExtra(EXTRA_APP_ID, getString(R.string.builder_app_id));
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            LogoutHelper.create(this).clearAppState();
            startLauncher();
        }
        finish();
    }

    /**
     * The app's launcher entry (SplashActivity) in a fresh task: the start-up flow runs again on
     * the new object graph.
     */
    private void startLauncher() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
