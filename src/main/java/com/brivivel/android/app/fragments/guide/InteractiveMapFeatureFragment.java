package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Interactive map feature screen. Its full behaviour comes with the maps job.
 */
public class InteractiveMapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public NotificationsPresenter notificationsPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public ScheduleProvider scheduleProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
