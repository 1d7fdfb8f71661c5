package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import com.brivivel.android.app.adapters.guide.schedule.DaySessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ScheduleDayParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

import javax.inject.Inject;

/**
 * Sessions of one schedule day (ScheduleDayParams), a page of the schedule pager: the sessions under
 * sticky time headers, or the no-content text for a day without any. A tap opens the session.
 */
public class DayFragment extends BaseAppFragment
        implements ParametrizedFragment, AppStageInjectable, ScheduleDayPresenterImpl.View {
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

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule_day;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSessionsAdapter = new DaySessionsAdapter(requireContext(), mSessionReminderController);
        mSessionsAdapter.getRegistrationSessionDelegate().setClickListener(this::openSession);
        mSessionsAdapter.getSessionDelegate().setClickListener(this::openSession);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mSessionsAdapter);
        mSessionsAdapter.prepareStickyHeaderView(mStickyHeaderLayout);
        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mSessionsAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        ScheduleDayParams params = extractParams(this);
        presenter.attachView(this, params.getFeatureId(), params.getDayId());
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void renderSessions(List<Session> sessions) {
        mSessionsAdapter.setSessions(sessions);
        mNoContentContainer.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        mStickyHeaderLayout.setVisibility(sessions.isEmpty() ? View.GONE : View.VISIBLE);
        mRecyclerView.post(() -> {
            if (mRecyclerView != null) {
                mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mSessionsAdapter);
            }
        });
    }

    public void openSession(Session session) {
        contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
    }
}
