package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Attendees matching a filter (ATTENDEE_FILTERED_LIST, AttendeeFilteredListParams). Its full behaviour
 * comes with the attendee search job.
 */
public class AttendeeFilteredListFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;
    @Inject
    public Cursor<HubSettings> hubSettingsCursor;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public AttendeeSearchPresenter attendeeSearchPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
