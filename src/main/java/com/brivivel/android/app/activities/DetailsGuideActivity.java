package com.brivivel.android.app.activities;


import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A details screen of the guide app, opened over GuideActivity: it shows the fragment its intent
 * names, with an up arrow and without the bottom navigation.
 */
public class DetailsGuideActivity extends GuideActivity {

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationView.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
