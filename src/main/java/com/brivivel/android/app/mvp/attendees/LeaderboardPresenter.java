/*
 * Contract for the leaderboard screen. The view shows ranked attendees, loading and error states,
 * an explanation footer and a dialog of point weights, while the presenter handles item taps, the
 * how-to-get-points link and reload requests.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface LeaderboardPresenter extends Presenter<LeaderboardPresenter.View> {

    interface View {
        void openAttendeeDetails(String attendeeId);
        void setError(boolean hasError);
        void setExplanationFooterVisible(boolean visible);
        void setItems(List<LeaderboardAttendee> items);
        void setLoading(boolean isLoading, boolean hasItems);
        void showRatingDialog(HubSettings.LeaderboardWeights weights);
    }

    void onHowToGetPointsClicked();

    void onItemClicked(LeaderboardAttendee item);

    void reloadLeaderboard();
}
