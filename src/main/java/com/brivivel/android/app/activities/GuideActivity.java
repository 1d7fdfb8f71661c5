package com.brivivel.android.app.activities;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * The guide app's main screen: a toolbar and the bottom navigation.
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
}
