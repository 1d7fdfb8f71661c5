/*
 * Shows registration state and reminders for one schedule session. attachView with the session and
 * ticket ids stores sessionId, the owning scheduleId and the optional ticket id before the view is
 * attached. attach feeds schedule updates into a BehaviorSubject and builds three pipelines on it:
 * one reports whether registration is enabled, one looks up the registration session and ticket,
 * and one tracks the reminder. attach also schedules a single reload of session stats 10 seconds
 * later. onSessionReceived and updateReminder read the subject's latest value and do nothing while
 * it is still empty.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.extensions.ScheduleExtensionsKt;
import com.brivivel.android.app.utils.Reminder;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class RegistrationSessionPresenterImpl extends BasePresenter<RegistrationSessionPresenter.View> implements RegistrationSessionPresenter {

    public final ScheduleProvider scheduleProvider;
    public final ScheduleConfigsProvider scheduleConfigsProvider;
    public final RemindersProvider remindersProvider;

    /**
     * Holds the latest schedule for this session; each pipeline in attach and the reminder update
     * read from it.
     */
    public final BehaviorSubject<ScheduleFeature> scheduleObservable;
    public String sessionId;
    public String scheduleId;
    /**
     * When null, the ticket comes from the schedule's selected ticket; otherwise it comes from the
     * update stream for this id.
     */
    public String registeringTicketID;

    public RegistrationSessionPresenterImpl(
            ScheduleProvider scheduleProvider,
            ScheduleConfigsProvider scheduleConfigsProvider,
            RemindersProvider remindersProvider
    ) {
        this.scheduleProvider = scheduleProvider;
        this.scheduleConfigsProvider = scheduleConfigsProvider;
        this.remindersProvider = remindersProvider;
        scheduleObservable = BehaviorSubject.create();
    }

    @Override
    public void attachView(View view, String sessionId, String registeringTicketID) {
        this.sessionId = sessionId;
        // The schedule id is worked out once here and read later by attach to subscribe to
        // updates.
        this.scheduleId = Utils.nullSafe(() -> scheduleProvider.getScheduleForSession(sessionId).id(), "");
        this.registeringTicketID = registeringTicketID;

        // The three fields are assigned before delegating to the single-argument attachView.
        attachView(view);
    }

    @Override
    public void attach(RegistrationSessionPresenter.View view, CompositeSubscription subscription) {

        // Forwards each schedule update into the shared subject so that all pipelines below see
        // it.
        subscription.add(
                scheduleProvider.getScheduleUpdates(scheduleId)
                .subscribe(scheduleObservable::onNext)
        );

        subscription.add(
                scheduleObservable
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(schedule -> view.onRegistrationEnabled(
                                ScheduleExtensionsKt.isRegistrationEnabled(schedule)))
        );

        // Each emitted pair carries the registration session and ticket to onSessionReceived on
        // the main thread.
        subscription.add(sessionObservable()
                .filter(RxUtils.notNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> onSessionReceived(p.getFirst(), p.getSecond())));

        // A reminder is tracked only when registration is enabled, the selected ticket registers
        // this session and the session has not started yet. Reminder.HIDDEN is emitted only if the
        // chain completes without emitting anything.
        subscription.add(scheduleObservable
                .filter(ScheduleExtensionsKt::isRegistrationEnabled)
                .subscribeOn(Schedulers.io())
                .filter(RxUtils.notNull)
                .filter(schedule -> {
                    RegistrationTicket ticket = scheduleProvider.getSelectedTicket(schedule);
                    return ticket != null && ScheduleProvider.isRegisteredSession(
                            sessionId, ticket);
                })
                .filter(schedule -> isFutureSession(schedule, sessionId))
                .switchMap(schedule -> remindersProvider.getReminderUpdates(sessionId))
                .defaultIfEmpty(Reminder.HIDDEN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> withView(new ShowReminderAction(r))));

        // Fires once, 10 seconds after attach; unsubscribing the composite earlier cancels it.
        subscription.add(Observable.timer(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> scheduleConfigsProvider.reloadSessionsStats()));
    }

    /**
     * switchMap drops the ticket stream of the previous schedule whenever a new schedule arrives.
     */
    private Observable<Pair<RegistrationSession, RegistrationTicket>> sessionObservable() {
        return scheduleObservable
                .filter(RxUtils.notNull)
                .filter(ScheduleExtensionsKt::isRegistrationEnabled)
                .switchMap(schedule -> ticketObservable(schedule)
                        .map(ticket -> scheduleProvider.findRegistrationSession(schedule,
                                sessionId,
                                ticket)));
    }

    private Observable<RegistrationTicket> ticketObservable(ScheduleFeature schedule) {
        // With a registering ticket id, ticket updates keep flowing; without one, a single value
        // from the current schedule is used.
        return registeringTicketID != null
                ? scheduleConfigsProvider.registeringTicketUpdates(registeringTicketID)
                : Observable.just(scheduleProvider.getSelectedTicket(schedule));
    }

    /**
     * Scans every day in order and returns the first session whose id matches, or null when none
     * does.
     */
    private Session findSession(ScheduleFeature schedule, String sessionId) {
        for (Day day : schedule.days()) {
            for (Session event : day.sessions()) {
                if (event.id().equals(sessionId)) {
                    return event;
                }
            }
        }

        return null;
    }

    private boolean isFutureSession(Session session) {
        // Compares the start time with now in the session's own zone, so a session starting
        // exactly now does not count as future.
        return session.startTime().isAfter(LocalDateTime.now(session.settings().zoneId()));
    }

    private boolean isFutureSession(ScheduleFeature schedule, String sessionId) {
        Session session = findSession(schedule, sessionId);
        return session != null && isFutureSession(session);
    }

    private void onSessionReceived(RegistrationSession session, RegistrationTicket ticket) {
        ScheduleFeature schedule = scheduleObservable.getValue();
        if (schedule == null) {
            return;
        }

        // A header is shown only when the schedule has more than one ticket.
        boolean showHeader = scheduleProvider.hasMultipleTickets(schedule);

        withView(new ShowRegistrationAction(session, ticket, showHeader));
    }

    @Override
    public void updateReminder(Reminder reminder, boolean isRegistered) {
        ScheduleFeature schedule = scheduleObservable.getValue();
        if (schedule == null) {
            return;
        }

        // A registered user gets a reminder set for all registered sessions of the schedule.
        // Otherwise a reminder is set only for this session, and only if it exists and is in the
        // future; any other case is ignored.
        if (isRegistered) {
            remindersProvider.setRegisteredSessionsReminder(schedule.id(), reminder);
        } else {
            Session session = findSession(schedule, sessionId);
            if (session != null && isFutureSession(session)) {
                remindersProvider.setReminder(session, reminder);
            }
        }
    }
}
