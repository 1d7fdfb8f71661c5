/*
 * Lets the user choose the sessions of one registration ticket. The ticket comes from the
 * fragment's parameters in onCreate and is handed to TicketRegistrationPresenter, which is
 * attached as a view together with TicketRegistrationModificationPresenter only between onStart
 * and onStop. The presenters call back with the timezone, the dated session list, confirmation
 * dialogs, errors and completion. A session's modify action goes to the modification presenter
 * with the ticket id, and the complete button goes to the registration presenter.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.TicketRegistrationSessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenter;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chooses the sessions of a registration ticket (TICKET_SESSION_REGISTRATION, TicketRegistrationParams):
 * the sessions the ticket holds or allows, by date and time; a tap on a session's status adds it to
 * the ticket or takes it off, and Complete registration sends the choice. Once the ticket is
 * registered, the completed screen (REGISTRATION_COMPLETED) takes this one's place.
 */
public class TicketRegistrationFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        TicketRegistrationPresenter.View, TicketRegistrationModificationPresenter.View {
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public TicketRegistrationPresenter presenter;
    @Inject
    public TicketRegistrationModificationPresenter ticketModificationPresenter;
    @Inject
    public KeenHelper keenHelper;

    /**
     * Read once in onCreate; used for the heading and as the ticket id of each modification.
     */
    public RegistrationTicket ticket;
    /**
     * Stays null until the first onUpdateSessions, because it needs the zone.
     */
    public TicketRegistrationSessionsAdapter adapter;
    public RecyclerView recyclerView;
    public StickyHeaderLayout stickyHeaderLayout;
    public TextView timezoneView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ticket_registration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets the ticket once per fragment instance, before any view exists; the
        // view is attached later in onStart.
        ticket = ((TicketRegistrationParams) extractParams(this)).getTicket();
        presenter.startRegistration(ticket);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.ticket_registration_title)).setText(
                getString(R.string.ticket_registration_heading, ticket.getTicketName(), ticket.getAttendeeName()));
        timezoneView = view.findViewById(R.id.ticket_registration_timezone);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        stickyHeaderLayout = view.findViewById(R.id.sticky_header_layout);
        view.findViewById(R.id.ticket_registration_complete_button).setOnClickListener(v -> presenter.completeRegistration());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached only while started and detached in onStop in reverse order, so callbacks arrive
        // only while the view fields are set.
        presenter.attachView(this);
        ticketModificationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        ticketModificationPresenter.detachView();
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onShowTimezone(ZoneId timeZone) {
        // Shows the zone's id, such as "Europe/Paris", in the heading text.
        timezoneView.setText(getString(R.string.ticket_registration_times_in, timeZone.getId()));
        timezoneView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter shows times in the schedule's zone, so it is made with the first update.
     */
    @Override
    public void onUpdateSessions(List<LocalDate> dates, List<RegistrationSession> sessions, ZoneId timeZone) {
        // Built once: the adapter and the modify action both keep the zone of this first call, so
        // a later update with another zone does not change them.
        if (adapter == null) {
            adapter = new TicketRegistrationSessionsAdapter(requireContext(), timeZone);
            adapter.getRegistrationSessionDelegate().setOnModifyRegistrationAction(
                    session -> ticketModificationPresenter.modifyTicketSession(session, ticket.getId(), timeZone));
        }
        // After the view is recreated, recyclerView is a new instance while the adapter is kept,
        // so the adapter and the sticky header are wired up again; on later updates this is
        // skipped.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
            adapter.prepareStickyHeaderView(stickyHeaderLayout);
            stickyHeaderLayout.attachToRecyclerView(recyclerView, adapter);
        }
        // RegistrationSession values go into a Session list the adapter takes.
        adapter.setSessions(new ArrayList<Session>(sessions));
        // Posted so the sticky header is measured against the list after it has laid out the new
        // items.
        recyclerView.post(() -> stickyHeaderLayout.doTheStickyThing(recyclerView, adapter));
    }

    @Override
    public void onShowTicketRegistrationModifyConfirmation(RegistrationSession session, List<Session> overlappingSessions,
                                                           ZoneId timezone, Function0<Unit> confirmAction) {
        // The action to run on confirmation is passed through unchanged; the dialog decides
        // whether to call it.
        TicketRegistrationDialogsKt.showModifyConfirmation(requireContext(), getChildFragmentManager(), session,
                overlappingSessions, timezone, confirmAction);
    }

    @Override
    public void onShowCompleteConfirmation(Function0<Unit> confirmAction) {
        TicketRegistrationDialogsKt.showCompleteConfirmation(new MaterialDialog.Builder(requireContext()), confirmAction);
    }

    @Override
    public void onRegistrationError() {
        // Only informs the user; it offers a close button and no retry.
        new MaterialDialog.Builder(requireContext())
                .content(R.string.registration_change_failed)
                .negativeText(R.string.close)
                .show();
    }

    @Override
    public void onRegistrationCompleted() {
        // This screen is closed first, so the completed screen is not shown on top of it.
        closeFragment();
        contentSwitcher().switchContent(ContentTypes.REGISTRATION_COMPLETED, Empty.create());
    }
}
