/*
 * Drives a searchable, paged attendee list by keeping all screen state in one immutable State held
 * in a BehaviorSubject. Every action (search, applyFilter, loadMore, detachView) changes state
 * only through swap, which builds a new State from the current one and emits it. attach subscribes
 * the view to streams derived from that state, each deduplicated and delivered on the Android main
 * thread. Network requests start only after attach has created the SerialSubscription, and setting
 * a new request into it unsubscribes the previous one, so only the latest fetch writes results.
 * When conversationId is set, the conversation-scoped endpoints are used and their responses are
 * converted to StreamResponse.
 */
package com.brivivel.android.app.mvp.chat;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.brivivel.android.app.model.ScrollableListResponse;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class AttendeeSearchPresenterImpl extends BasePresenter<AttendeeSearchPresenter.View> implements AttendeeSearchPresenter {

    @Inject
    public AttendeeSearchPresenterImpl(RpcApi rpcApi,
                                       UserProfileProvider profileProvider) {
        this.rpcApi = rpcApi;
        this.profileProvider = profileProvider;

        // Starting state has nothing loaded, no cursor, and an empty query and filter. hasNext
        // starts true, but loadMore still does nothing until a search supplies a cursor.
        State state = new AutoValue_AttendeeSearchPresenterImpl_State.Builder()
                .isRefreshing(false)
                .attendees(Collections.<Attendee>emptyList())
                .cursor(null)
                .availableFilters(AttendeeAvailableFilters.empty())
                .filter(AttendeeFilter.empty())
                .query("")
                .hasNext(true)
                .isLoadingMore(false)
                .totalCount(0)
                .error(null)
                .build();
        // BehaviorSubject replays the latest State to each new subscriber, so a view attached
        // later gets the current list at once, and getValue() gives currentState a synchronous
        // read.
        stateObservable = BehaviorSubject.create(state);
    }

    public final RpcApi rpcApi;
    public final BehaviorSubject<State> stateObservable;
    public final UserProfileProvider profileProvider;

    /**
     * When non-null, both fetch helpers pick the conversation attendee endpoints; the choice is
     * made at each request, not when this is set.
     */
    public String conversationId;
    /**
     * Created in attach. Being non-null and not unsubscribed is what isAttached treats as
     * attached, and it holds at most one fetch at a time.
     */
    public SerialSubscription serialSubscription;
    /**
     * Remembered from the last search call so that applyFilter's re-search and removeSelf on later
     * loadMore pages keep the same choice about dropping the current user.
     */
    public boolean excludeMe;

    @Override
    public void applyFilter(final AttendeeFilter selectedFilter) {
        swap(s -> s.toBuilder()
                .filter(selectedFilter)
                .build());

        search(currentState().query(), excludeMe);
    }

    @Override
    public void attach(AttendeeSearchPresenter.View view, CompositeSubscription subscription) {

        // A fresh SerialSubscription per attach. Adding it to the caller's composite means it is
        // unsubscribed along with the view's other subscriptions, which makes isAttached false
        // again.
        serialSubscription = new SerialSubscription();
        subscription.add(serialSubscription);

        // The list is published only in settled states (neither refreshing nor loading more), and
        // repeats are skipped. A state with an error becomes an error that is reported to the view
        // and then swallowed with empty(), so this stream stays subscribed for later states. The
        // last flag passed to onAttendeesLoaded is true only when the query and the filter are
        // both empty, the same test search uses to choose a plain fetch.
        subscription.add(stateObservable
                .filter(state -> !state.isRefreshing() && !state.isLoadingMore())
                .distinctUntilChanged()
                .flatMap(              s -> {
                    if (s.error() == null) {
                        return Observable.just(s);
                    } else {
                        return Observable.<State>error(s.error())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(view::onAttendeesLoadingError)
                                .onErrorResumeNext(Observable.<State>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((state) -> view.onAttendeesLoaded(state.attendees(), state.totalCount(), TextUtils.isEmpty(state.query()) && state.filter().isEmpty())
                        , view::onAttendeesLoadingError));

        // The refreshing flag and the loading-more flag each get their own distinct stream, so the
        // view is called only when a flag actually flips.
        subscription.add(stateObservable
                .map(RefreshingFunctions.IS_REFRESHING)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAttendeesLoading));

        subscription.add(stateObservable
                .map(LoadingMoreFunctions.IS_LOADING_MORE)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAttendeesLoadingMore));

        // Filtering is reported as enabled once the server's available filters are non-empty. The
        // applied filter below is pushed only while such filters exist.
        subscription.add(stateObservable
                .map(               s -> !s.availableFilters().isEmpty())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilteringEnabled));

        subscription.add(stateObservable
                .filter(               state -> !state.availableFilters().isEmpty())
                .map(FilterFunctions.FILTER)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilterApplied));

        // Available filters are loaded once per attach. On failure the AVAILABLE_FILTERS function
        // maps the error to a value, so subscribe receives a value instead of an error.
        subscription.add(rpcApi
                .attendeeAvailableFilters()
                .onErrorReturn(AvailableFiltersFunctions.AVAILABLE_FILTERS)
                .subscribe(               filters -> swap(state -> state.toBuilder()
                        .availableFilters(filters)
                        .build())));
    }

    @Override
    public void detachView() {
        super.detachView();

        // Clears both in-progress flags. If a request never completes once the view is gone, the
        // flags would otherwise stay true and loadMore would keep returning early after the next
        // attach.
        swap(state -> state.toBuilder()
                .isLoadingMore(false)
                .isRefreshing(false)
                .build());
    }

    @Override
    public void loadMore() {
        // Ignores the call while any fetch is running, when the last page reported no more pages,
        // or when there is no cursor yet. The cursor is missing before the first search and after
        // an error, which clears it.
        if (currentState().isLoadingMore() || currentState().isRefreshing() || !currentState().hasNext()
                || currentState().cursor() == null) {
            return;
        }

        swap(state -> state.toBuilder()
                .isLoadingMore(true)
                .build());

        // Without an attached view there is no SerialSubscription to hold the request, so only the
        // state flag changes.
        if (!isAttached()) {
            return;
        }

        serialSubscription.set(
                fetchAttendeesPage()
                        .subscribe((response) -> {
                                    // The new page is appended to copies, so State lists are
                                    // replaced rather than changed in place, and removeSelf edits
                                    // only the copy of the page.
                                    final ArrayList<Attendee> attendees = new ArrayList<>(currentState().attendees());
                                    final ArrayList<Attendee> newAttendees = new ArrayList<>(response.items());
                                    // If the page contained the current user, the total becomes
                                    // the server's total minus one; for example, 40 reported gives
                                    // 39. Otherwise the count already held in state is kept.
                                    final int totalCount = removeSelf(newAttendees)
                                            ? response.totalCount() - 1
                                            : currentState().totalCount();
                                    attendees.addAll(newAttendees);
                                    swap(state -> state.toBuilder()
                                            .isLoadingMore(false)
                                            .isRefreshing(false)
                                            .attendees(attendees)
                                            .hasNext(response.hasNext())
                                            .totalCount(totalCount)
                                            .cursor(response.cursor())
                                            .error(null)
                                            .build());
                                }
                                , (e) -> {
                                    onLoadingError(e);
                                })
        );
    }

    @Override
    public void search(final String query, boolean excl) {
        excludeMe = excl;

        // Resets the list before fetching. Clearing the cursor and setting hasNext false block
        // loadMore, and isRefreshing true holds back the list stream in attach until results
        // arrive.
        swap(state -> state.toBuilder()
                .query(query)
                .attendees(Collections.emptyList())
                .cursor(null)
                .error(null)
                .hasNext(false)
                .isLoadingMore(false)
                .totalCount(0)
                .isRefreshing(true)
                .build());

        // When not attached, the reset state, including the new query, is kept but no request is
        // sent.
        if (!isAttached()) {
            return;
        }

        final AttendeeFilter filter = currentState().filter();

        final AttendeesConfig config;

        // An empty query with no filter lists everyone sorted by first name. Anything else becomes
        // a search; for example, query "" with a filter set still searches.
        if (TextUtils.isEmpty(query) && filter.isEmpty()) {
            config = AttendeesConfig.fetch(AttendeesConfig.Sorting.firstName);
        } else {
            config = AttendeesConfig.search(query, filter);
        }

        serialSubscription.set(
                initialAttendeesFetch(config)
                        .subscribe((response) -> {
                                    final List<Attendee> attendees = response.items();
                                    // The fetched page replaces the list. The total drops by one
                                    // only when the current user was removed, so 25 reported gives
                                    // 24.
                                    final int totalCount = removeSelf(attendees)
                                            ? response.totalCount() - 1
                                            : response.totalCount();
                                    swap(state -> state.toBuilder()
                                            .isLoadingMore(false)
                                            .isRefreshing(false)
                                            .attendees(attendees)
                                            .hasNext(response.hasNext())
                                            .totalCount(totalCount)
                                            .cursor(response.cursor())
                                            .error(null)
                                            .build());
                                }
                                , (e) -> {
                                    onLoadingError(e);
                                })
        );
    }

    @Override
    public void selectFilter() {
        // The filter picker opens only when the server offered filters, and it receives the
        // current selection.
        if (!currentState().availableFilters().isEmpty()) {
            withView(view -> view.onSelectFilter(currentState().availableFilters(), currentState().filter()));
        }
    }

    @Override
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Never null, because the subject is created with an initial State and swap always emits a
     * built State.
     */
    private State currentState() {
        return stateObservable.getValue();
    }

    /**
     * Both branches continue from the cursor held in state. The conversation branch converts its
     * ScrollableListResponse to the same StreamResponse shape, so the caller handles either
     * endpoint alike.
     */
    private Single<StreamResponse<Attendee>> fetchAttendeesPage() {
        if (conversationId == null) {
            return rpcApi.attendeesFetchPage(currentState().cursor());
        } else {
            return
                    rpcApi
                            .conversationAttendeesFetchPage(currentState().cursor())
                            .map(AttendeeSearchPresenterImpl::scrollableListToStream);
        }
    }

    private Single<StreamResponse<Attendee>> initialAttendeesFetch(AttendeesConfig config) {
        if (conversationId == null) {
            return rpcApi.attendeesInitialConfig(config);
        } else {
            return
                    rpcApi
                            .conversationAttendeesInitialFetch(conversationId, config)
                            .map(AttendeeSearchPresenterImpl::scrollableListToStream);
        }
    }

    /**
     * True from attach until the composite subscription passed to attach is unsubscribed.
     */
    private boolean isAttached() {
        return serialSubscription != null && !serialSubscription.isUnsubscribed();
    }

    /**
     * A failure ends paging. The cleared cursor and hasNext false make loadMore a no-op until the
     * next search, and the stored error is what attach reports to the view.
     */
    private void onLoadingError(Throwable e) {
        swap(state -> state.toBuilder()
                .isRefreshing(false)
                .isLoadingMore(false)
                .hasNext(false)
                .cursor(null)
                .error(e)
                .build());
    }

    /**
     * Removes the current user's entry, matched by badge id, only when excludeMe is set and a
     * profile is loaded. It returns true after the first match so callers lower the total by one.
     * Returning right after remove also keeps the loop from reading past the shortened list with
     * the stale size s.
     */
    private boolean removeSelf(List<Attendee> list) {
        Profile profile = profileProvider.profile();
        if (profile != null && excludeMe) {
            for (int i = 0, s = list.size(); i < s; i++) {
                Attendee attendee = list.get(i);
                if (profile.badge().id().equals(attendee.badge().id())) {
                    list.remove(i);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A null next-page cursor becomes an empty string, so the converted response always carries a
     * non-null cursor and loadMore relies on hasNext to stop.
     */
    public static <T> StreamResponse<T> scrollableListToStream(ScrollableListResponse<T> retroResponse) {
        return StreamResponse.create(retroResponse.items(),
                retroResponse.nextPageCursor() != null ? retroResponse.nextPageCursor() : "",
                retroResponse.hasNext(),
                retroResponse.totalCount());
    }

    /**
     * All state changes pass through here. Each one reads the State current at that moment,
     * applies mapper and emits the result to every subscriber set up in attach.
     */
    private void swap(Func1<State, State> mapper) {
        stateObservable.onNext(mapper.call(currentState()));
    }

    /**
     * Immutable snapshot of the whole screen. AutoValue supplies value-based equals, which the
     * distinctUntilChanged calls in attach use to skip repeated states.
     */
    @AutoValue
    public static abstract class State {
        public abstract Builder toBuilder();

        abstract List<Attendee> attendees();
        abstract int totalCount();

        abstract boolean isLoadingMore();
        abstract boolean isRefreshing();

        abstract AttendeeFilter filter();
        /**
         * Non-null marks a failed fetch. Search and every successful fetch clear it.
         */
        @Nullable
        abstract Throwable error();

        abstract boolean hasNext();
        /**
         * Null before the first page and after an error; loadMore refuses to run without it.
         */
        @Nullable
        abstract String cursor();

        abstract String query();
        abstract AttendeeAvailableFilters availableFilters();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder attendees(List<Attendee> attendees);
            public abstract Builder totalCount(int totalCount);

            public abstract Builder isLoadingMore(boolean isLoadingMore);
            public abstract Builder isRefreshing(boolean isRefreshing);

            public abstract Builder filter(AttendeeFilter filter);
            public abstract Builder error(Throwable error);

            public abstract Builder availableFilters(AttendeeAvailableFilters availableFilters);

            public abstract Builder query(String query);

            public abstract Builder hasNext(boolean hasNext);
            public abstract Builder cursor(String cursor);

            public abstract State build();
        }
    }
}
