package com.brivivel.android.app.activities;


import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A details screen of the social app, opened over MainActivity.
 */
public class DetailsActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }
}
