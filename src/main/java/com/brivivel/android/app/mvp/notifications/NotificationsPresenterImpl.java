/*
 * Feeds a navigation icon's badge from the notifications state: attach subscribes to the
 * provider's notificationsCursor, keeps only the unread count, drops repeats, and on the main
 * thread shows the number and a mark while it is above zero. It then asks the provider to refresh
 * the unread count, once the subscription is in place. Errors are only logged at debug level, and
 * the last shown count stays.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;

import com.brivivel.android.app.data.reductor.Notifications;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Presenter of the notification count on a screen's navigation icon: the user's unread
 * notifications, asked of the server on each attach, and a mark while any is unread.
 */
public class NotificationsPresenterImpl extends BasePresenter<NotificationsPresenter.View>
        implements NotificationsPresenter {

    public final FlowUtils flowUtils;
    public final BriefcaseHelper briefcaseHelper;
    /**
     * The one collaborator attach reads: the source of the unread count and of its refresh.
     */
    public final NotificationsProvider notificationsProvider;
    public final UserProfileProvider userProfileProvider;
    public final ConversationListProvider conversationListProvider;
    public final ChannelListProvider channelListProvider;

    public NotificationsPresenterImpl(FlowUtils flowUtils,
                                      BriefcaseHelper briefcaseHelper,
                                      NotificationsProvider notificationsProvider,
                                      UserProfileProvider userProfileProvider,
                                      ConversationListProvider conversationListProvider,
                                      ChannelListProvider channelListProvider) {
        this.flowUtils = flowUtils;
        this.briefcaseHelper = briefcaseHelper;
        this.notificationsProvider = notificationsProvider;
        this.userProfileProvider = userProfileProvider;
        this.conversationListProvider = conversationListProvider;
        this.channelListProvider = channelListProvider;
    }

    @Override
    public void attach(NotificationsPresenter.View viewInstance, CompositeSubscription subscription) {
        // the count alone: the list itself is loaded by its screen
        subscription.add(RxUtils.asObservable(notificationsProvider.notificationsCursor)
                .map(Notifications.State::unread)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unread -> {
                    // viewInstance is called directly, not through withView; the composite passed
                    // to attach bounds how long the subscription lives.
                    viewInstance.showTotalCount(unread);
                    // Example: an unread count of 3 shows 3 with the mark; a count of 0 shows 0
                    // and hides the mark.
                    viewInstance.showNewNotificationsMark(unread > 0);
                }, error -> Timber.d(error, "Unread notifications count error")));
        // Called after subscribing so that the refreshed count reaches this view; each attach
        // triggers a new request.
        notificationsProvider.updateUnread();
    }
}
