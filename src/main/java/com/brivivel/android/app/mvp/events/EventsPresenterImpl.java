/*
 * Builds the events screen by sorting the events held in the store state behind
 * flavourAppStateCursor into featured, checked-in, upcoming and past lists, and pushing them to
 * the view. attach first shows the view as empty and starts a load when the store holds no events
 * and none is running. It then subscribes three streams: the loading flag drives the reload
 * indicator, the events slice is sorted and rendered, and appearance changes restyle the view.
 * Every view update is observed on the Android main thread and goes through withView. onRefreshed
 * and onEventClicked handle user actions: the first reloads the data providers and the second
 * routes a tapped event.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.EventsComparator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class EventsPresenterImpl extends BasePresenter<EventsPresenter.View> implements EventsPresenter {

    public final EventsProvider eventsProvider;
    public final Cursor<AppearanceSettings.State> appearanceCursor;
    public final Cursor<FlavorAppState> flavourAppStateCursor;
    public final AppSettingsProvider settingsProvider;
    public final AppConfigsProvider appConfigsProvider;

    public EventsPresenterImpl(EventsProvider eventsProvider, AppSettingsProvider settingsProvider,
                               AppConfigsProvider appConfigsProvider,
                               Cursor<AppearanceSettings.State> appearanceCursor, Cursor<FlavorAppState> flavourAppStateCursor) {
        this.eventsProvider = eventsProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.appearanceCursor = appearanceCursor;
        this.settingsProvider = settingsProvider;
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    private Observable<FlavorAppState> getEventsStateUpdates() {
        return RxUtils.asObservable(flavourAppStateCursor);
    }

    @Override
    public void attach(EventsPresenter.View view, CompositeSubscription s) {
        // The view starts empty so nothing stale shows before renderEventsState computes the real
        // flag.
        view.setIsEmpty(true);

        // Nothing loaded yet and no load running: start one, as EventsProvider.getEventsUpdates
        // does for its subscribers.
        BuilderEvents.LocalEventsState current = flavourAppStateCursor.getState().yourEvents();
        if (current.events().isEmpty() && !current.loading()) {
            eventsProvider.reload();
        }

        // distinctUntilChanged lets through only changes of the loading flag, so setReloading runs
        // once per change and not on every store update.
        s.add(getEventsStateUpdates()
                .map(state -> state.yourEvents().loading())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reloading -> withView(view1 -> view1.setReloading(reloading))));

        // The view re-renders only when the events slice is not equal to the last one. An error
        // shows once and ends this stream, so later store updates are no longer rendered.
        s.add(getEventsStateUpdates()
                .map(s1 -> s1.yourEvents())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderEventsState,
                        e -> withView(View::showError)));

        s.add(RxUtils.asObservable(appearanceCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
            withView(view1 -> view1.setAppearance(state.appearance(), state.colors()));
        }));
    }

    private void renderEventsState(BuilderEvents.LocalEventsState state) {
        // prepare lists
        List<Event> events = new ArrayList<>(state.events().asList());
        // The lists overlap: a featured event that is checked in also lands in your events, and
        // again in either past or upcoming.
        List<Event> featured = filter(c -> {
            return c.card().isFeatured();
        }, events);
        // Featured events are keyed by their position in featuredOrder. An id missing from it gets
        // indexOf's -1, so all such events share one key.
        Collections.sort(featured, Utils.compareBy(c -> {
            final String id = c.id();
            return state.featuredOrder().indexOf(id);
        }));
        LocalDate today = LocalDate.now();
        List<Event> yourEvents = filter(Event::checkedIn, events);
        Collections.sort(yourEvents, EventsComparator.forDate(today));
        // Past and upcoming split every event between them. An event with no end date, or one
        // ending today, counts as upcoming; one that ended yesterday is past.
        List<Event> past = filter(c -> isPastEvent(today, c), events);
        Collections.sort(past, EventsComparator.past());
        List<Event> future = filter(c -> !isPastEvent(today, c), events);
        Collections.sort(future, EventsComparator.future());

        withView(view -> {
            view.setFeaturedEvents(featured);
            view.setYourEvents(yourEvents);
            view.setUpcomingEvents(future);
            view.setPastEvents(past);
            view.setIsEmpty(featured.isEmpty() && yourEvents.isEmpty()
                    && future.isEmpty() && past.isEmpty());
        });
    }

    /**
     * Observable.from over a list emits synchronously, so the blocking single returns at once. It
     * holds the matches in input order, or an empty list when nothing matches.
     */
    private List<Event> filter(Func1<Event, Boolean> predicate, List<Event> events) {
        Observable<Event> obs = Observable.from(events);
        obs = obs.filter(predicate);
        Observable<List<Event>> listObs = obs.toList();
        return listObs.toBlocking().single();
    }

    private Boolean isPastEvent(LocalDate today, Event event) {
        LocalDate endDate = event.card().endDate();
        return endDate != null && endDate.isBefore(today);
    }

    /**
     * A second events reload is skipped while one is running, but the settings and configs
     * providers reload on every pull.
     */
    @Override
    public void onRefreshed() {
        if (!flavourAppStateCursor.getState().yourEvents().loading()) {
            withView(view -> view.setReloading(true));
            eventsProvider.reload();
        }
        settingsProvider.reload();
        appConfigsProvider.reload();
    }

    /**
     * The event opens only when it is both checked in and accessible. Without access the alert
     * shows whether or not the user is checked in. An accessible event that is not checked in
     * opens its card screen.
     */
    @Override
    public void onEventClicked(Event event) {
        withView(view -> {
            if (event.checkedIn() && event.access()) {
                view.openEvent(event);
            } else {
                if (!event.access()) {
                    view.showAccessAlert();
                } else {
                    view.openEventCardScreen(event);
                }
            }
        });
    }
}
