/*
 * The schedule screen and its presenter talk through this contract. The presenter is driven by
 * view events such as day selection, saved list positions, tooltip display, reload and
 * scroll-to-now. It answers with render calls for the feature name, config, mode, loading state
 * and notifications. attachView takes a featureId, and onCreate receives the view's saved Bundle.
 * The three notification calls on View line up with the three NotificationMode values: hidden, no
 * ticket and modification disabled.
 */
package com.brivivel.android.app.mvp.schedule;

import android.os.Bundle;

import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

public interface SchedulePresenter extends Presenter<SchedulePresenter.View> {

    interface View {
        void renderFeatureName(String name);
        void renderContainer(boolean visible);
        void renderNowButton(boolean visible, boolean tooltipShown);
        void renderConfig(ScheduleFeature schedule, boolean bookmarksAvailable);
        void renderScheduleMode(ScheduleMode mode);
        void renderLoading(boolean loading);
        void restoreViewPosition(ScheduleViewPosition position);
        void setCurrentDaySession(Day day, Session session, boolean byUser, boolean isCurrentDay);
        void hideNotification();
        void showNoModificationNotification(boolean selectedDayEmpty);
        void showNoTicketNotification(boolean selectedDayEmpty);
    }

    void attachView(View view, String featureId);

    void hideNoModificationNotification();

    void hideNoTicketNotification();

    void onCreate(Bundle savedState);

    void onDaySelected(Day day);

    void onSaveSessionListPosition(String dayId, String featureId, int position, int offset);

    void onSelectedDayEmpty(boolean empty);

    void onTooltipShown();

    void reload();

    void scrollToNow();

    void updateScheduleRegistrationMode(ScheduleMode mode);

    /**
     * Pairs with onTooltipShown. The same flag reaches the view through renderNowButton's
     * tooltipShown argument.
     */
    boolean wasTooltipShown();
}
