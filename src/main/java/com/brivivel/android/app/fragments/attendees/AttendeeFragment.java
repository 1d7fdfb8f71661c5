package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import javax.inject.Inject;

/**
 * List of the event's attendees, a page of the attendees host. Its full behaviour comes with the
 * attendees job.
 */
public class AttendeeFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public FollowBookmarkController mBookmarkController;
    @Inject
    public AttendeesPresenter presenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
