/*
 * Supplies BaseMainActivity with the guide layout and with its own injection, then binds the
 * layout's views once the base class has set that layout.
 */
package com.brivivel.android.app.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * The guide app's main screen: a toolbar, the content frame and the bottom navigation
 * (R.layout.activity_guide).
 */
public class GuideActivity extends BaseMainActivity {

    public Toolbar toolbar;
    public BottomNavigationView navigationView;

    @Inject public RemindersProvider remindersProvider;
    @Inject public AppSettingsProvider settingsProvider;
    @Inject public Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets the layout from getLayoutResource; binding
        // earlier would find no views. DetailsGuideActivity uses toolbar and navigationView only
        // after this call has run.
        ButterKnife.bind(this);
    }
}
