/*
 * Presents the notification list. It streams notifications and theme colours to the view, marks
 * the newest notification as read whenever a list arrives, and cancels system tray notifications
 * as the provider's read mark moves. Incoming lists drive readNotifications, which sets the
 * provider's read mark and feeds readSubject; readSubject in turn re-triggers the periodic
 * briefcase sync started by startAutoSync. The read-mark stream cancels tray entries before
 * storing the new mark in localReadMark, so each cancel pass compares against the previous mark.
 * Auto sync lives in syncSubscription, outside the attach set, and is cleared by stopAutoSync or
 * when the attach subscriptions are unsubscribed.
 */
package com.brivivel.android.app.mvp.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;

import com.brivivel.android.app.data.reductor.ConversationStatus;
import com.brivivel.android.app.data.reductor.ConversationsState;
import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.gcm.PushMessageHandler;
import com.brivivel.android.app.model.notifications.ChatStoryInvite;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.SocialStory;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class NotificationsListPresenterImpl extends BasePresenter<NotificationsListPresenter.View> implements NotificationsListPresenter {

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final NotificationsProvider notificationsProvider;
    public final ChannelListProvider channelListProvider;
    public final ConversationProvider conversationProvider;
    public final NotificationManager notificationManager;
    public final PowerManager powerManager;
    public final BriefcaseHelper briefcaseHelper;
    public final FlowUtils flowUtils;
    /**
     * Holds at most one auto-sync subscription; setting a new one unsubscribes the previous one,
     * so repeated startAutoSync calls do not stack.
     */
    public SerialSubscription syncSubscription;
    /**
     * Carries the id of the latest notification marked read; it is seeded at construction so
     * combineLatest in startAutoSync can emit on the first interval tick.
     */
    public final BehaviorSubject<String> readSubject;

    /**
     * Local copy of the last read notification id.
     * It is reset on detach only while the screen is on.
     */
    public String localReadMark;

    public NotificationsListPresenterImpl(Context context,
                                          Cursor<AppearanceSettings.Colors> appColorsCursor,
                                          BriefcaseHelper briefcaseHelper,
                                          FlowUtils flowUtils,
                                          NotificationsProvider notificationsProvider,
                                          ChannelListProvider channelListProvider,
                                          ConversationProvider conversationProvider) {
        // System services are looked up once from the context and kept for the presenter's
        // lifetime.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.appColorsCursor = appColorsCursor;
        this.briefcaseHelper = briefcaseHelper;
        this.flowUtils = flowUtils;
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.notificationsProvider = notificationsProvider;
        this.channelListProvider = channelListProvider;
        this.conversationProvider = conversationProvider;
        this.readSubject = BehaviorSubject.create("");
        this.syncSubscription = new SerialSubscription();
        localReadMark = "";
    }

    @Override
    public void clearNotificationsForEvent(String eventId) {
        // Scans the current snapshot of notifications rather than a stream; notifications of other
        // events are left untouched.
        for (Notification notification : notificationsProvider.notificationState().notifications()) {
            if (notification.event().equals(eventId)) {
                notificationsProvider.markNotificationAsClear(notification);
            }
        }
    }

    @Override
    public void onListEndReached() {
        notificationsProvider.loadMore();
    }

    @Override
    public void refresh() {
        notificationsProvider.reload();
    }

    @Override
    public void attach(NotificationsListPresenter.View view, CompositeSubscription cSubscription) {
        // Ties auto sync to this attach: unsubscribing the attach set also cancels any running
        // sync.
        cSubscription.add(Subscriptions.create(() -> {
            syncSubscription.set(Subscriptions.empty());
        }));

        cSubscription.add(RxUtils.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setAppColors));

        updateNotifications(cSubscription);

    }

    private void updateNotifications(CompositeSubscription cSubscription) {
        cSubscription.add(notificationsProvider.notificationsObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                notifications -> {
                                    // Only the first list element is marked read; an empty list
                                    // skips read handling but is still passed to the view.
                                    if (notifications.size() > 0) {
                                        readNotifications(notifications.get(0));
                                    }
                                    withView(view -> view.onNotificationsReceived(notifications));
                                },
                                error -> {
                                    withView(view -> view.onNotificationsUpdateError(error));
                                }
                        )
        );

        // distinctUntilChanged makes tray cancellation run once for each new read mark, not on
        // every state change.
        cSubscription.add(notificationsProvider.notificationsStateUpdates()
                        .map(Notifications.State::readMark)
                        .distinctUntilChanged()
                        .subscribe(
                        readMark -> {
                            removeSystemNotifications();
                            setLastReadMark(readMark);
                        },
                        error -> {
                            Timber.d(error, "Error while read mark retrieving");
                        }
                )
        );

        // Passes only states that are not loading; throttleFirst keeps the first such state in
        // each 300 ms window. For example, loaded states at 0, 100 and 350 ms give count updates
        // at 0 and 350 ms.
        cSubscription.add(notificationsProvider.notificationsStateUpdates()
                        .map(state -> !state.viewState().loading())
                        .filter(UtilityFunctions.identity())
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loaded -> withView(view -> view.updateNotificationsCount()))
        );

        // Chat stories are refreshed only for UPDATED conversation statuses, throttled to one
        // refresh per 300 ms window in the same way.
        cSubscription.add(conversationProvider.conversationUpdates()
                .map(ConversationsState::getCurrentStatus)
                .filter(status -> status == ConversationStatus.UPDATED)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> withView(view -> view.updateChatStories()))
        );
    }

    private void updateNotificationsReminder(CompositeSubscription cSubscription) {
    }

    @Override
    public void onNotificationClick(Notification notification) {
        if (notification instanceof SocialStory) {
            SocialStory socialStory = (SocialStory) notification;
            // A social story whose target is hidden is ignored, and nothing opens.
            if (!socialStory.entry().targetHidden().status()) {
                withView(view -> view.openSocialStory(socialStory));
            }
        } else if (notification instanceof ChatStoryInvite) {
            ChatStoryInvite chatStoryInvite = (ChatStoryInvite) notification;
            String cid = chatStoryInvite.entry().conversationId();

            withView(view -> view.onShowProgress(false));
            // Requests the conversation, then opens the chat story with the first state emitted
            // for that id; a load error is only logged.
            conversationProvider.update(cid);

            conversationProvider.conversationUpdates(cid)
                    .first()
                    .subscribe(
                            state ->
                                withView(view -> view.openChatStory(state.getConversation())),
                            err -> {
                                Timber.e(err, "Conversation load error");
                            }
                            );
        }
    }

    private void readNotifications(Notification notification) {
        // The provider's read mark is set on every call, but markNotificationAsRead and
        // readSubject fire only for an id that differs from the last one pushed; the same head
        // notification arriving twice is marked read once.
        notificationsProvider.setReadMark(notification);

        String nId = notification.getId();
        if (!nId.equals(readSubject.getValue())) {
            notificationsProvider.markNotificationAsRead(notification);
            readSubject.onNext(nId);
        }
    }

    private void removeSystemNotifications() {
        for (Notification notification : notificationsProvider.notificationState().notifications()) {
            // Ids are compared as strings: with a mark of n5, id n6 sorts after it and is
            // cancelled, while n4 is kept.
            if (localReadMark.compareTo(notification.id()) < 0) {
                // The notification id serves as the tag, paired with the shared
                // PushMessageHandler.DEFAULT_NOTIFICATION_ID.
                notificationManager.cancel(notification.getId(), PushMessageHandler.DEFAULT_NOTIFICATION_ID);
            }
        }
    }

    private void setLastReadMark(String readMark) {
        if (!localReadMark.equals(readMark)) {
            localReadMark = readMark;
        }
    }

    @Override
    public void startAutoSync() {
        // First tick after 1 second, then every 60 seconds; because it is combined with
        // readSubject, a sync also runs whenever a new id is marked read between ticks.
        Observable<Long> observable = Observable.interval(1, 60, TimeUnit.SECONDS);
        // Syncs only after the login flow reports complete; an error ends this stream after being
        // logged at debug level, and it stays stopped until startAutoSync is called again.
        syncSubscription.set(Observable.combineLatest(observable, readSubject,
                (observer, string) -> observer)

                .map(observer -> flowUtils.userProfileLoginAction())
                .filter(FlowUtils::loginComplete)
                .subscribe(action -> {
                            briefcaseHelper.sync();
                            notificationsProvider.updateUnread();
                        },
                        error -> {
                            Timber.d(error, "Silent briefcase sync error");
                        }
                )
        );
    }

    @Override
    public void stopAutoSync() {
        syncSubscription.set(Subscriptions.empty());
    }

    @Override
    public void detachView() {
        // isInteractive is false while the screen is off; the mark kept then is what the next
        // tray-cancel pass compares against.
        super.detachView();
        // reset the local read mark only while the screen is on
        if (powerManager.isInteractive()) {
            localReadMark = "";
        }
    }
}
