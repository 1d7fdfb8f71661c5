package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Attendees screen (ATTENDEE_LIST): hosts the attendee list with its sorting and mode sheets. Its full
 * behaviour comes with the attendees job.
 */
public class AttendeesHostFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public AttendeeHostPresenter presenter;
    @Inject
    public NotificationsPresenter notificationsPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColors;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
