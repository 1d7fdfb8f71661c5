package com.brivivel.android.app.activities;


import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A details screen of the guide app, opened over GuideActivity.
 */
public class DetailsGuideActivity extends GuideActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }
}
