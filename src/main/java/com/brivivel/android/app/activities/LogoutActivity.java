package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * The screen the app logs out from.
 */
public class LogoutActivity extends BaseAppActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }
}
