package com.brivivel.android.app.fragments.maps;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Maps feature screen: a pager with the map (page 0) and the list (page 1). Its full behaviour comes
 * with the maps job.
 */
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    public View bottomNavigationContainer;
    public NonSwipeableViewPager mPager;
    public TextView mMapButton;
    public TextView mListButton;

    @Inject
    public Cursor<AppConfigs.State> configCursor;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
