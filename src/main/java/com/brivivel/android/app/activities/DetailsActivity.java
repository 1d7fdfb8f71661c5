package com.brivivel.android.app.activities;


import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A details screen of the social app, opened over MainActivity: it shows the fragment its intent
 * names, with an up arrow instead of the drawer.
 */
public class DetailsActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean showsNavigationDrawer() {
        return false;
    }
}
