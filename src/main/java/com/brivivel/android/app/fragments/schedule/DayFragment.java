package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.guide.schedule.DaySessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * Sessions of one schedule day (ScheduleDayParams), a page of the schedule pager. Its full behaviour
 * comes with the schedule job.
 */
public class DayFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    public RecyclerView mRecyclerView;
    public TextView mNoContent;
    public TextView noContentDescription;
    public TextView noContentButton;
    public View mNoContentContainer;
    public StickyHeaderLayout mStickyHeaderLayout;
    public int emailColor;

    @Inject
    public SessionReminderController mSessionReminderController;
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public ScheduleDayPresenterImpl presenter;
    @Inject
    public SessionRegistrationModificationPresenter modificationPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public DaySessionsAdapter mSessionsAdapter;
}
