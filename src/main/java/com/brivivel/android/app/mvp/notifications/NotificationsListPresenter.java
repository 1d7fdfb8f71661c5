package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.SocialStory;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface NotificationsListPresenter extends Presenter<NotificationsListPresenter.View> {

    interface View {
        void setAppColors(AppearanceSettings.Colors colors);
        void onNotificationsReceived(List<Notification> notifications);
        void onNotificationsUpdateError(Throwable error);
        void onShowProgress(boolean show);
        void openSocialStory(SocialStory story);
        void openChatStory(Conversation conversation);

        /**
         * Called when a notifications load has finished. Does nothing unless the view shows a count.
         */
        default void updateNotificationsCount() {
        }

        /**
         * Called when conversations were updated. Does nothing unless the view shows chat stories.
         */
        default void updateChatStories() {
        }
    }

    void clearNotificationsForEvent(String eventId);

    void onListEndReached();

    void refresh();

    void onNotificationClick(Notification notification);

    void startAutoSync();

    void stopAutoSync();
}
