/*
 * Lists one schedule day's sessions, driven by two presenters attached in onStart with ids from
 * ScheduleDayParams and detached in onStop. ScheduleDayPresenterImpl pushes session lists into
 * renderSessions. renderSessions fills DaySessionsAdapter and switches between the list and the
 * no-content block. SessionRegistrationModificationPresenter answers a registration tap with a
 * confirmation, error or disabled dialog, or by opening ticket registration. The adapter and
 * sticky header are built in onViewCreated, which runs before onStart attaches the presenters.
 */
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
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.data.reductor.SchedulesState;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ScheduleDayParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import javax.inject.Inject;

/**
 * Sessions of one schedule day (ScheduleDayParams), a page of the schedule pager: the sessions under
 * sticky time headers, or the no-content text for a day without any. A tap opens the session; a tap
 * on a session's registration status registers it on the current ticket, or takes it off.
 */
public class DayFragment extends BaseAppFragment
        implements ParametrizedFragment, AppStageInjectable, ScheduleDayPresenterImpl.View,
        SessionRegistrationModificationPresenter.View {
    /**
     * View fields used from onViewCreated on.
     */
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

    /**
     * Created in onViewCreated; renderSessions and the sticky header both use this one adapter.
     */
    public DaySessionsAdapter mSessionsAdapter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule_day;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSessionsAdapter = new DaySessionsAdapter(requireContext(), mSessionReminderController);
        // Both row kinds open the session on a plain tap; only registration rows also take the
        // modify action, which the presenter applies to the current ticket.
        mSessionsAdapter.getRegistrationSessionDelegate().setClickListener(this::openSession);
        mSessionsAdapter.getSessionDelegate().setClickListener(this::openSession);
        mSessionsAdapter.getRegistrationSessionDelegate().setOnModifyRegistrationAction(
                session -> modificationPresenter.modifyCurrentTicketSession(session));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mSessionsAdapter);
        mSessionsAdapter.prepareStickyHeaderView(mStickyHeaderLayout);
        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mSessionsAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Params are read on each start, so both presenters get the same feature id; the schedule
        // id is set before attachView, so it is already in place once the view is attached.
        ScheduleDayParams params = extractParams(this);
        presenter.attachView(this, params.getFeatureId(), params.getDayId());
        modificationPresenter.setScheduleId(params.getFeatureId());
        modificationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Reverse order of onStart, before the base class stops.
        modificationPresenter.detachView();
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void renderSessions(List<Session> sessions) {
        // An empty list shows the no-content block and hides the sticky header; a non-empty one
        // does the reverse.
        mSessionsAdapter.setSessions(sessions);
        mNoContentContainer.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        mStickyHeaderLayout.setVisibility(sessions.isEmpty() ? View.GONE : View.VISIBLE);
        // Posted so the sticky header is recomputed after the current pass, once the new rows have
        // reached the list; the null check skips it if the list field was cleared meanwhile.
        mRecyclerView.post(() -> {
            if (mRecyclerView != null) {
                mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mSessionsAdapter);
            }
        });
    }

    /**
     * Shared by plain and registration rows.
     */
    public void openSession(Session session) {
        contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
    }

    @Override
    public void onModificationError(SchedulesState.ErrorType errorType) {
        SessionRegistrationDialogs.showModificationErrorDialog(requireContext(), errorType);
    }

    @Override
    public void onModificationDisabled(RegistrationSession session) {
        SessionRegistrationDialogs.showModificationDisabledDialog(requireContext(), session);
    }

    @Override
    public void onShowTicketRegistrationConfirmation(RegistrationSession session, RegistrationTicket ticket,
                                                     Function0<Unit> confirmAction) {
        // Builds the dialog from a fresh MaterialDialog builder and passes the presenter's
        // confirmAction on to it.
        TicketRegistrationDialogsKt.showOpenConfirmation(new MaterialDialog.Builder(requireContext()), session, confirmAction);
    }

    @Override
    public void onShowModificationConfirmation(RegistrationSession session, RegistrationTicket ticket,
                                               List<? extends Session> overlappedSessions, Function0<Unit> confirmAction) {
        // confirmAction::invoke adapts the Kotlin Function0 to the callback type the dialog helper
        // takes.
        SessionRegistrationDialogs.showModificationDialog(requireContext(), getChildFragmentManager(), session,
                overlappedSessions, confirmAction::invoke);
    }

    @Override
    public void openTicketRegistration(RegistrationTicket ticket) {
        // Switches the screen to ticket session registration for the given ticket.
        contentSwitcher().switchContent(ContentTypes.TICKET_SESSION_REGISTRATION, new TicketRegistrationParams(ticket));
    }
}
