package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Web-view feature (job 44). Its full behaviour comes with that job.
 */
public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
