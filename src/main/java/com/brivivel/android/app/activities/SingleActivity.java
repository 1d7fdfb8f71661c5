package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen that works in one app stage and hosts nothing else yet.
 */
public class SingleActivity extends BaseAppActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }
}
