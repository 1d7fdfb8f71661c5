/*
 * Shows the sessions of a schedule that pass a ScheduleFilterData, re-rendered each time the
 * schedule changes. onCreate reads the feature id and filter from the arguments, and onViewCreated
 * builds the adapter and the FilterPanelController. onStart subscribes to the provider's schedule
 * updates, each of which stores the schedule and calls renderSessions; it also gives the
 * registration presenter the schedule id and attaches it. onStop reverses both. Registration taps
 * go to the presenter, which answers through the error, confirmation and navigation callbacks at
 * the end of the class.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.FilteredSessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.SchedulesState;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SessionRegistrationDialogs;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationDialogsKt;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationParams;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FilterPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Sessions of a schedule (ARG_FEATURE_ID) in the tracks of a filter (ARG_FILTER), by day, opened
 * from the schedule's filter. The panel above tells how many sessions the filter leaves; clearing
 * it lists every session. A tap opens the session; a tap on its registration status registers it on
 * the current ticket, or takes it off.
 */
public class ScheduleFilteredListFragment extends BaseAppFragment implements AppStageInjectable,
        SessionRegistrationModificationPresenter.View {
    /**
     * Argument key for the ScheduleFilterData that newInstance stores and onCreate reads.
     */
    public static final String ARG_FILTER = "filter";

    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public SessionReminderController mSessionReminderController;
    @Inject
    public ScheduleProvider scheduleProvider;
    @Inject
    public SessionRegistrationModificationPresenter modificationPresenter;

    /**
     * Read in onCreate, so it is set before onStart subscribes with it and passes it to the
     * presenter.
     */
    public String featureId;
    /**
     * Changed in place by the panel's clear action, so later schedule updates also render with the
     * cleared filter.
     */
    public ScheduleFilterData filter;
    /**
     * Latest schedule from the update stream; null until the first update arrives.
     */
    public ScheduleFeature schedule;
    public FilteredSessionsAdapter adapter;
    public FilterPanelController filterPanelController;
    public View noContent;
    /**
     * Holds the schedule subscription made in onStart. Its clear() in onStop unsubscribes that
     * subscription and leaves the composite usable, so the next onStart can add to it again.
     */
    public final CompositeSubscription removeOnStop = new CompositeSubscription();

    public static ScheduleFilteredListFragment newInstance(String featureId, ScheduleFilterData filter) {
        Bundle args = new Bundle();
        args.putString(AbstractFeatureFragment.ARG_FEATURE_ID, featureId);
        args.putParcelable(ARG_FILTER, filter);
        ScheduleFilteredListFragment fragment = new ScheduleFilteredListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule_filtered_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.schedule_filtered_sessions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureId = requireArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID);
        filter = requireArguments().getParcelable(ARG_FILTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noContent = view.findViewById(R.id.no_content);
        adapter = new FilteredSessionsAdapter(requireContext(), mSessionReminderController, true);
        // Both kinds of row open the same session screen on a tap.
        adapter.getRegistrationSessionDelegate().setClickListener(this::openSession);
        adapter.getSessionDelegate().setClickListener(this::openSession);
        // A tap on the registration status goes to the presenter, which acts on the current ticket
        // and may ask for confirmation through the callbacks below.
        adapter.getRegistrationSessionDelegate().setOnModifyRegistrationAction(
                session -> modificationPresenter.modifyCurrentTicketSession(session));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The clear action empties the filter and renders again, so every session of the ticket is
        // listed. renderSessions then hides the panel if the filter reports itself empty.
        filterPanelController = new FilterPanelController(view.findViewById(R.id.filter_results_layout), () -> {
            filter.clear();
            renderSessions();
            // The action is a Kotlin function type, so it returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates are observed on the main thread because the callback touches the adapter and
        // views.
        removeOnStop.add(scheduleProvider.getScheduleUpdates(featureId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    schedule = updated;
                    renderSessions();
                }));
        // The schedule id is given before attachView.
        modificationPresenter.setScheduleId(featureId);
        modificationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        modificationPresenter.detachView();
        // Stops schedule updates, so nothing renders while the fragment is stopped.
        removeOnStop.clear();
        super.onStop();
    }

    /**
     * The sessions the selected ticket sees (all of them without a registration) that pass the
     * filter.
     */
    public void renderSessions() {
        // Takes the selected ticket's sessions as a Kotlin sequence and walks it through
        // asIterable, keeping those that filter.check accepts. Example: 10 sessions, 3 pass → the
        // adapter gets 3, the panel shows 3 and the no-content view is hidden.
        List<Session> sessions = new ArrayList<>();
        for (Session session : kotlin.sequences.SequencesKt.asIterable(
                scheduleProvider.getAllSessions(schedule, scheduleProvider.getSelectedTicket(schedule)))) {
            if (filter.check(session)) {
                sessions.add(session);
            }
        }
        adapter.setSessions(sessions);
        noContent.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        filterPanelController.setFilteredResultCount(sessions.size());
        // The panel is shown only while the filter selects something.
        filterPanelController.changeVisibility(!filter.isEmpty());
    }

    public void openSession(Session session) {
        // Opens the session screen for the tapped session.
        contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
    }

    @Override
    public void onModificationError(SchedulesState.ErrorType errorType) {
        // Shows a dialog for the error type the presenter reports.
        SessionRegistrationDialogs.showModificationErrorDialog(requireContext(), errorType);
    }

    @Override
    public void onModificationDisabled(RegistrationSession session) {
        // Tells the user that this session's registration cannot be changed.
        SessionRegistrationDialogs.showModificationDisabledDialog(requireContext(), session);
    }

    @Override
    public void onShowTicketRegistrationConfirmation(RegistrationSession session, RegistrationTicket ticket,
                                                     Function0<Unit> confirmAction) {
        // The presenter's confirmAction is handed to the confirmation dialog built here.
        TicketRegistrationDialogsKt.showOpenConfirmation(new MaterialDialog.Builder(requireContext()), session, confirmAction);
    }

    @Override
    public void onShowModificationConfirmation(RegistrationSession session, RegistrationTicket ticket,
                                               List<? extends Session> overlappedSessions, Function0<Unit> confirmAction) {
        // The dialog is hosted by the child fragment manager, and confirmAction::invoke passes the
        // Kotlin function on as a method reference.
        SessionRegistrationDialogs.showModificationDialog(requireContext(), getChildFragmentManager(), session,
                overlappedSessions, confirmAction::invoke);
    }

    @Override
    public void openTicketRegistration(RegistrationTicket ticket) {
        // Opens the ticket's session registration screen with the ticket as its params.
        contentSwitcher().switchContent(ContentTypes.TICKET_SESSION_REGISTRATION, new TicketRegistrationParams(ticket));
    }
}
