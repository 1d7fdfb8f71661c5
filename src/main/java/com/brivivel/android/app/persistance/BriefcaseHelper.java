package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import rx.Observable;

/**
 * Reads and changes the user's briefcase (bookmarks, notes, session reminders, notification read
 * and clear marks) for the screens of one app stage. Changes go through the stage dispatcher to
 * the app-wide Briefcases slice, whose epics save them and send them to the server.
 */
public class BriefcaseHelper {

    public final Cursor<Briefcases.State> briefcasesCursor;
    public final AppStageDispatcher dispatcher;
    public final AppMetadataHelper appMetadataHelper;

    public BriefcaseHelper(Cursor<Briefcases.State> briefcasesCursor,
                           AppStageDispatcher dispatcher,
                           AppMetadataHelper appMetadataHelper) {
        this.briefcasesCursor = briefcasesCursor;
        this.dispatcher = dispatcher;
        this.appMetadataHelper = appMetadataHelper;
    }

    /**
     * The briefcases as they are now.
     */
    public List<Briefcase> getBriefcases() {
        return briefcasesCursor.getState().briefcases();
    }

    /**
     * The current briefcases, then each changed list.
     */
    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return RxUtils.asObservable(briefcasesCursor)
                .map(Briefcases.State::briefcases)
                .distinctUntilChanged();
    }

    /**
     * Adds the briefcase, or replaces the one of the same kind for the same target.
     */
    public void add(Briefcase briefcase) {
        dispatcher.dispatch(Briefcases.actionCreator.add(briefcase));
    }

    /**
     * Asks for a sync of the briefcase with the server.
     */
    public void sync() {
        dispatcher.dispatch(Briefcases.actionCreator.sync());
    }

    /**
     * Marks the notification's event as read up to this notification.
     */
    public void readNotification(Notification notification) {
        add(NotificationReadBriefcase.create(notification.event(), notification.id()));
    }

    /**
     * Hides this notification and the older ones of its event: NotificationsProvider drops the
     * notifications whose id sorts at or below the clear version.
     */
    public void clearNotification(Notification notification) {
        add(NotificationClearBriefcase.create(notification.event(), notification.id()));
    }
}
