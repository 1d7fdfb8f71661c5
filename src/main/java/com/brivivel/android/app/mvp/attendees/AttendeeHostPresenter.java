/*
 * Contract for the attendee screen's host. The view can show either the people list or the
 * leaderboard under a title, enable the leaderboard switch and list modes in a menu, and title
 * taps and picked modes come back through the presenter.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.fragments.attendees.AttendeeModeItem;
import com.brivivel.android.app.mvp.Presenter;

import java.util.ArrayList;

public interface AttendeeHostPresenter extends Presenter<AttendeeHostPresenter.View> {

    interface View {
        String getDefaultScreenName();
        void setLeaderboardSwitchEnabled(boolean enabled);
        void showLeaderboard(String title);
        void showPeople(String title);
        void showModeMenu(ArrayList<AttendeeModeItem> items);
    }

    void onTitleClicked();

    void switchMode(AttendeeModeItem item);
}
