package com.brivivel.android.app.activities;


import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * The social app's main screen, with the navigation drawer.
 */
public class MainActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }
}
