/*
 * Runs a local event search as a small reducer loop. Every state change is a function pushed
 * through the actions subject, and scan folds these into a SearchState that starts from empty.
 * searchBy filters the events held by eventsProvider against the query, loadMore appends further
 * pages, and reload repeats the current query. The subscriber made in attach records each folded
 * state in currentState, which the guards in reload and loadMore read. It also renders the loading
 * flags, the results, the event code prompt and the empty-search message. serialSubscription holds
 * one running request, so starting a search or a page load cancels the one before.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.PaginatedData;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.Utils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventsSearchPresenterImpl extends BasePresenter<EventsSearchPresenter.View> implements EventsSearchPresenter {

    /**
     * Immutable search state: every change goes through toBuilder, so each reduction yields a new
     * value.
     */
    @AutoValue
    public abstract static class SearchState implements PaginatedData.State {

        public static Builder builder() {
            return new AutoValue_EventsSearchPresenterImpl_SearchState.Builder();
        }

        /**
         * The starting and reset state: not loading, no events, and hasNext true.
         */
        public static SearchState empty() {
            return builder()
                    .isLoading(false)
                    .isReloading(false)
                    .hasNext(true)
                    .events(Collections.emptyList())
                    .build();
        }

        abstract public Builder toBuilder();

        public abstract List<Event> events();

        public abstract String cursor();

        public abstract boolean hasNext();

        public abstract String query();

        @AutoValue.Builder
        public abstract static class Builder implements PaginatedData.State.Builder {

            public abstract Builder events(List<Event> value);

            public abstract Builder cursor(String value);

            public abstract Builder hasNext(boolean value);

            public abstract Builder query(String value);

            @Override
            public abstract Builder isLoading(boolean value);

            @Override
            public abstract Builder isReloading(boolean value);

            public abstract SearchState build();
        }
    }

    public final boolean showEventCode;
    public final String appId;
    public final SharedPreferences sharedPreferences;

    public final PublishSubject<Func1<SearchState, SearchState>> actions = PublishSubject.create();
    public final Observable<SearchState> eventsStateObservable;
    public final SerialSubscription serialSubscription;
    public final EventsProvider eventsProvider;
    /**
     * Written only by the subscriber in attach on the main thread, so it holds the last state
     * rendered. That can trail actions already pushed but not yet delivered.
     */
    public SearchState currentState;

    public EventsSearchPresenterImpl(@AppId String appId, @ForApplication SharedPreferences sharedPreferences,
                                     EventsProvider eventsProvider, Cursor<AppNavigation.State>  appNavigationCursor) {
        this.appId = appId;
        this.sharedPreferences = sharedPreferences;
        showEventCode = appNavigationCursor.getState().showEventCode();
        this.eventsProvider = eventsProvider;
        currentState = SearchState.empty();
        serialSubscription = new SerialSubscription();

        final SearchState state = SearchState.empty();
        final Observable<Func1<SearchState, SearchState>> actions = this.actions;
        // fold every reducer action into the current search state
        Func2<SearchState, Func1<SearchState, SearchState>, SearchState> accumulator = (s, action) -> action.call(s);
        // scan on a PublishSubject starts a fresh fold from empty for each subscriber. Actions
        // pushed before any subscription exists are dropped.
        eventsStateObservable = actions.scan(state, accumulator);
    }

    @Override
    public void attach(EventsSearchPresenter.View v, final CompositeSubscription s) {
        s.add(eventsStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s1 -> {
                    currentState = s1;
                    v.setReloading(s1.isReloading());
                    v.setLoadingMore(s1.isLoading());
                    // While a load runs the empty message is hidden. Once idle, an empty list
                    // shows the prompt and the message with the query, and a non-empty list hides
                    // both.
                    if (s1.isLoading() || s1.isReloading()) {
                        v.showEmptySearch(false, "");
                    } else {
                        if (s1.events().isEmpty()) {
                            v.renderEvents(s1.events(), false);
                            v.showEventCodePrompt(showEventCode);
                            v.showEmptySearch(true, s1.query());
                        } else {
                            v.renderEvents(s1.events(), showEventCode);
                            v.showEventCodePrompt(false);
                            v.showEmptySearch(false, "");
                        }
                    }
                }));
    }

    @Override
    public void onEventClick(Event event) {
        // A null attendee counts as not checked in through the false default, so such an event
        // goes on to the access check or the card.
        if (Utils.nullSafe(() -> event.attendee().checkedIn(), false) && event.access()) {
            Utils.eventOpened(event.id(), sharedPreferences);
            withView(view -> view.openEvent(appId, event.id()));
        } else {
            if (!event.access()) {
                withView(View::showAccessDenied);
            } else {
                withView(view -> view.showEventCard(event));
            }
        }
    }

    @Override
    public void reload() {
        final SearchState state = getCurrentState();
        // Repeats the current query. With no query yet this takes searchBy's empty-query branch
        // and resets the state.
        if (!state.isReloading()) {
            searchBy(state.query());
        }
    }

    @Override
    public void loadMore() {
        final SearchState state = getCurrentState();
        if (state.isLoading()) {
            return;
        }
        // searchCall always returns an empty cursor and hasNext false, so after a search this
        // returns here.
        if (!state.hasNext() || state.cursor() == null) { // end
            return;
        }
        // Loading is marked before the request so the view shows the load-more indicator; the
        // success reducer clears it.
        reduce(s -> s.toBuilder()
                .isLoading(true)
                .build());

        Subscription subscription = fetchNextPage(state.cursor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> reduce(s -> {
                    List<Event> nextPageItems = response.items();
                    List<Event> newList = new ArrayList<>(s.events());
                    newList.addAll(nextPageItems);
                    return s.toBuilder()
                            .events(newList)
                            .isLoading(false)
                            .cursor(response.cursor())
                            .hasNext(response.hasNext()).build();
                }));
        // Setting the serial subscription unsubscribes the previous request, so a search still in
        // flight is dropped.
        serialSubscription.set(subscription);
    }

    private Single<StreamResponse<Event>> searchCall(final String query) {
        // The match runs over eventsProvider.getEvents when subscribed, and with no subscribeOn
        // that happens on the subscribing thread. The result is a single page: empty cursor,
        // hasNext false, and a total equal to the match count.
        return Single.fromCallable(() -> {
            final List<Event> events = new LinkedList<>();
            final List<Event> allEvents = eventsProvider.getEvents();
            for (Event e : allEvents) {
                if (Utils.match(query, e.card()))
                    events.add(e);
            }
            return StreamResponse.create(events, "", false, events.size());
        });
    }

    private Single<StreamResponse<Event>> fetchNextPage(String cursor) {
        // Ignores the cursor and returns an empty last page, so an append adds nothing and sets
        // hasNext false.
        return Single.just(StreamResponse.create(Collections.emptyList(), "", false, 0));
    }

    @Override
    public void searchBy(String query) {
        // An empty or null query cancels any running request and resets to the empty state,
        // dropping the old query and results.
        if (TextUtils.isEmpty(query)) {
            serialSubscription.set(Subscriptions.empty());
            reduce(s -> SearchState.empty());
            return;
        }
        // The query is stored first, so reload and the empty-search message see it while the
        // request runs.
        reduce(s -> s.toBuilder()
                .query(query)
                .isReloading(true)
                .build());

        Subscription subscription = searchCall(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> reduce(s -> s.toBuilder()
                                .isReloading(false)
                                .events(response.items())
                                .cursor(response.cursor())
                                .hasNext(response.hasNext())
                                .build()),
                        e -> {
                            // On failure only the reloading flag is cleared, and the previous
                            // events stay on screen.
                            reduce(s -> s.toBuilder()
                                    .isReloading(false).build());
                        });
        serialSubscription.set(subscription);
    }

    private SearchState getCurrentState() {
        return currentState;
    }

    /**
     * The subject applies actions in push order, each to the state left by the one before.
     */
    private void reduce(Func1<SearchState, SearchState> action) {
        actions.onNext(action);
    }

}
