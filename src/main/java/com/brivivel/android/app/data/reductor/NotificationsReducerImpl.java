/*
 * Dispatches notification actions to handlers inherited from Notifications.NotificationsReducer,
 * matching the Notifications.NotificationsActions constants plus the rehydrate type string, and
 * returns the state untouched for any other type. A null state is first replaced by
 * NotificationsReducer.initial().
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

public class NotificationsReducerImpl extends Notifications.NotificationsReducer {
    @Override
    public Notifications.State reduce(Notifications.State state, Action action) {
        if (state == null) {
            state = Notifications.NotificationsReducer.initial();
        }
        switch (action.type) {
            case Notifications.NotificationsActions.CLEAR_STATE:
                return clearStat(state);
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case Notifications.NotificationsActions.LOAD_MORE:
                return load(state);
            case Notifications.NotificationsActions.RELOAD:
                return reload(state);
            case Notifications.NotificationsActions.LOAD_ERROR:
                return loadError(state, (Throwable) action.values[0]);
            case Notifications.NotificationsActions.LOADED:
                // LOADED expects three values in this order: a dexx List of Notification, a String
                // and a boolean; the list cast is unchecked, so a list holding other element types
                // fails only when an element is used as a Notification.
                return loaded(state, (List<Notification>) action.values[0],
                        (String) action.values[1], (boolean) action.values[2]);
            case Notifications.NotificationsActions.READ_MARK:
                return saveReadMark(state, (String) action.values[0]);
            case Notifications.NotificationsActions.UNREAD_LOADED:
                // UNREAD_LOADED must carry an Integer; a null value fails on unboxing.
                return updateUnread(state, (int) action.values[0]);
            default:
                return state;
        }
    }
}
