/*
 * Reads and drives the shared Attendees state: paging, sorting and selection mode change only by
 * dispatching actions, and reads come from the cursor's current snapshot. attendeesStateUpdates
 * starts a reload when there is no data or the list is empty and nothing is loading. loadMore
 * holds back while a page is already loading and for one second after a failed request.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import timber.log.Timber;

import rx.Observable;

public class AttendeesProvider {
    /**
     * 1000 ms; loadMore is refused within this window after lastFailedRequest.
     */
    public static final long DELAY_BETWEEN_FAILED_REQUEST_RETRY = 1000;

    public final Cursor<Attendees.State> attendeesCursor;
    public final Dispatcher dispatcher;

    public AttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
        this.attendeesCursor = attendeesCursor;
        this.dispatcher = dispatcher;

    }

    public void reload() {
        dispatcher.dispatch(Attendees.actions.reload());
    }

    public Observable<Attendees.ViewState> viewStates() {
        return RxUtils.asObservable(attendeesCursor)
                .map(Attendees.State::viewState)
                .distinctUntilChanged();
    }

    public Observable<Attendees.State> attendeesStateUpdates() {
        Attendees.State state = attendeesCursor.getState();
        Attendees.ViewState viewState = state.viewState();

        // An empty attendees list counts as missing data, so an empty result is fetched again on
        // the next subscription if no load is running.
        if((!viewState.hasData() || state.attendees().isEmpty()) && !viewState.loading()) {
            Timber.d("reloading for sorting [%s]", state.sorting());
            reload();
        }
        return RxUtils.asObservable(attendeesCursor);
    }

    public void loadMore() {
        final Attendees.ViewState viewState = attendeesCursor.getState().viewState();
        // Example: a failure 600 ms ago gives 600 <= 1000, so loadMore is skipped; at 1500 ms it
        // goes through. Exactly 1000 ms still counts as recent.
        final boolean recentlyFailedRequest = System.currentTimeMillis()
                - viewState.lastFailedRequest() <= DELAY_BETWEEN_FAILED_REQUEST_RETRY;

        if(!viewState.loadingMore() && !recentlyFailedRequest) {
            dispatcher.dispatch(Attendees.actions.loadMore());
        }
    }

    public void setSorting(AttendeesConfig.Sorting sorting) {
        // This only dispatches the new sorting; the method itself triggers no reload.
        dispatcher.dispatch(Attendees.actions.setSorting(sorting));
    }

    public boolean isSorting(AttendeesConfig.Sorting sorting) {
        // Compares by identity with ==.
        return attendeesCursor.getState().sorting() == sorting;
    }

    public void switchMode(Attendees.Selection selection) {
        dispatcher.dispatch(Attendees.actions.setSelection(selection));
    }

    public boolean isMode(Attendees.Selection selection) {
        // Also an identity comparison with ==, made against the selection stored in the view
        // state.
        return attendeesCursor.getState().viewState().selection() == selection;
    }

    public AttendeeAvailableFilters availableFilters() {
        return attendeesCursor.getState().attendeeAvailableFilters();
    }
}
