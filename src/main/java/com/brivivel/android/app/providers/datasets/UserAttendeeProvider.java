package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * The current user's attendee of the stage's event, as the UserAttendee state holds it.
 */
public class UserAttendeeProvider {

    public final Dispatcher dispatcher;
    public final Cursor<UserAttendee.State> userAttendeeCursor;

    public UserAttendeeProvider(Dispatcher dispatcher, Cursor<UserAttendee.State> userAttendeeCursor) {
        this.dispatcher = dispatcher;
        this.userAttendeeCursor = userAttendeeCursor;
    }

    /**
     * The attendee held now, or null before it is loaded (or after a logout).
     */
    public Attendee attendee() {
        return userAttendeeCursor.getState().attendee();
    }

    /**
     * The attendee on every state change, starting with the current one; null while none is held.
     * Repeats of the same attendee are dropped.
     */
    public Observable<Attendee> attendeeObservable() {
        return RxUtils.asObservable(userAttendeeCursor)
                .map(UserAttendee.State::attendee)
                .distinctUntilChanged();
    }

    /**
     * Asks the UserAttendee epics to fetch the attendee again.
     */
    public void reload() {
        dispatcher.dispatch(UserAttendee.actionsCreator.reload());
    }
}
