package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.mvp.Presenter;

/**
 * Unread notification count and new-notification mark, shown on a screen's navigation icon.
 */
public interface NotificationsPresenter extends Presenter<NotificationsPresenter.View> {

    interface View {
        void showTotalCount(int totalCount);
        void showNewNotificationsMark(boolean show);
    }

    /**
     * A View whose callbacks do nothing, for views that show only part of the information.
     */
    interface SimpleView extends View {
        @Override
        default void showTotalCount(int totalCount) {
        }

        @Override
        default void showNewNotificationsMark(boolean show) {
        }
    }
}
