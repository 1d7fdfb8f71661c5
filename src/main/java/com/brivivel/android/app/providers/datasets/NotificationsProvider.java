/*
 * Exposes the notifications list held in a reductor store, triggers its loading and paging, and
 * records read and clear marks through BriefcaseHelper. Loads go out as Notifications actions on
 * the dispatcher, and state comes back through the cursor. notificationsObservable joins that
 * state with the briefcase stream. It drops notifications at or below their event's clear version
 * and shows those at or below the read mark as seen.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class NotificationsProvider {
    /**
     * Minimum gap in milliseconds after a failed request before loadMore will dispatch another
     * load.
     */
    public static final long DELAY_BETWEEN_FAILED_REQUEST_RETRY = 1000L;

    public final Dispatcher dispatcher;
    public final Cursor<Notifications.State> notificationsCursor;
    public final BriefcaseHelper briefcaseHelper;

    public NotificationsProvider(Dispatcher dispatcher,
                                 Cursor<Notifications.State> notificationsCursor,
                                 BriefcaseHelper briefcaseHelper) {
        this.dispatcher = dispatcher;
        this.notificationsCursor = notificationsCursor;
        this.briefcaseHelper = briefcaseHelper;
    }

    public Observable<Notifications.State> notificationsStateUpdates() {
        Notifications.State state = notificationsCursor.getState();
        Notifications.ViewState viewState = state.viewState();
        // Asking for updates starts a reload only when no notifications are held and none are
        // loading, so an empty list that is already loading is not requested twice.
        if (state.notifications().isEmpty() && !viewState.loading()) {
            this.reload();
        }

        return RxUtils.asObservable(notificationsCursor);
    }

    public Notifications.State notificationState() {
        return this.notificationsCursor.getState();
    }

    public void reload() {
        dispatcher.dispatch(Notifications.actions.reload());
    }

    public void loadMore() {
        Notifications.State state = notificationsCursor.getState();
        Notifications.ViewState viewState = state.viewState();
        // Example: a failure at 5000 ms and a call at 5800 gives 800, which is not over the 1000
        // ms delay, so nothing is sent. At 6200 the gap is 1200 and a load is dispatched. A gap of
        // exactly 1000 is also skipped.
        long timeSinceLastRequest = System.currentTimeMillis() - viewState.lastFailedRequest();
        if (!viewState.loading() &&
                state.hasNext() &&
                timeSinceLastRequest > DELAY_BETWEEN_FAILED_REQUEST_RETRY) {
            dispatcher.dispatch(Notifications.actions.load());
        }
    }

    public void updateUnread() {
        dispatcher.dispatch(Notifications.actions.unreadUpdate());
    }

    public void setReadMark(Notification notification) {
        dispatcher.dispatch(Notifications.actions.readMark(notification.id()));
    }

    public Observable<List<Notification>> notificationsObservable() {
        Observable<Map<String, String>> clearVersionsMapObservable = briefcaseHelper.getBriefcaseObservable()
                .map(brificases -> {
                    Map<String, String> clearVersionsMap = new HashMap<>();
                    for (Briefcase b : brificases) {
                        if (b instanceof NotificationClearBriefcase) {
                            NotificationClearBriefcase clearBriefcase = (NotificationClearBriefcase) b;
                            NotificationClearBriefcase.NotificationClearAttrs attrs = clearBriefcase.attrs();

                            String currentLastVersion = clearVersionsMap.get(attrs.event());
                            if (Utils.isEmpty(currentLastVersion)) {
                                currentLastVersion = attrs.version();
                            } else if (currentLastVersion.compareTo(attrs.version()) <= 0) {
                                currentLastVersion = attrs.version();
                            }

                            // An event whose resulting version Utils.isEmpty reports as empty is
                            // removed from the map, so it hides nothing below.
                            if (Utils.isEmpty(currentLastVersion)) {
                                clearVersionsMap.remove(attrs.event());
                            } else {
                                clearVersionsMap.put(attrs.event(), currentLastVersion);
                            }
                        }
                    }

                    return clearVersionsMap;
                });

        // This is read once, when this method is called. Later read-mark changes in the state do
        // not affect this stream until it is requested again.
        final String readMark = notificationsCursor.getState().readMark();

        // The state stream passes on only changes to the notification list, so view-state updates
        // do not rebuild it. The result is also rebuilt on every new briefcase map, once both
        // sources have emitted.
        return Observable
                .combineLatest(
                        notificationsStateUpdates()
                                .distinctUntilChanged(Notifications.State::notifications),
                        clearVersionsMapObservable,
                        (notifications, clearVersionsMap) -> {
                            List<Notification> notificationList = new ArrayList<>();
                            for (Notification notification : notifications.notifications()) {
                                boolean isClear = false;
                                String eventId = notification.event();
                                if (clearVersionsMap.containsKey(eventId)) {
                                    String clearVersion = clearVersionsMap.get(eventId);
                                    // A notification is hidden when its getId() sorts at or below
                                    // its event's clear version; for example, id "n3" is hidden by
                                    // clear version "n5".
                                    if (notification.getId().compareTo(clearVersion) <= 0) {
                                        isClear = true;
                                    }
                                }

                                if (isClear) {
                                    continue;
                                }

                                // Unseen notifications at or below the read mark are replaced in
                                // the output by withSeen(true). With a read mark of "n5", "n3" is
                                // shown as seen and "n7" stays unseen.
                                if (!notification.seen() && readMark.compareTo(notification.id()) >= 0) {
                                    notification = notification.withSeen(true);
                                }

                                notificationList.add(notification);
                            }

                            return notificationList;
                        }
                );
    }

    public void markNotificationAsRead(Notification notification) {
        // Notifications that are already seen skip the briefcase write; markNotificationAsClear
        // has no such check.
        if (!notification.seen()) {
            briefcaseHelper.readNotification(notification);
        }
    }

    public void markNotificationAsClear(Notification notification) {
        briefcaseHelper.clearNotification(notification);
    }
}
