package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * Sessions matching a schedule filter. Its full behaviour comes with the schedule filter job.
 */
public class ScheduleFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public SessionReminderController mSessionReminderController;
    @Inject
    public ScheduleProvider scheduleProvider;
    @Inject
    public SessionRegistrationModificationPresenter modificationPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
