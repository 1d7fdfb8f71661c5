/*
 * Drives the attendee screen header, which switches between a people list and a leaderboard. On
 * attach it reads hub settings to set the people title and enable or disable the switcher, then
 * follows the selection in the attendee state and shows the matching mode. A title click builds a
 * two-item mode menu, and choosing an item forwards its mode to the attendees provider.
 */
package com.brivivel.android.app.mvp.attendees;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.attendees.AttendeeModeItem;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public class AttendeeHostPresenterImpl extends BasePresenter<AttendeeHostPresenter.View> implements AttendeeHostPresenter {

    public final AttendeesProvider attendeesProvider;
    public final AppSettingsProvider appSettingsProvider;

    public final String leaderboardTitle;

    /**
     * Filled in on each attach from hub settings and the view's default screen name;
     * onSelectionChanged and onTitleClicked read it.
     */
    public String peopleTitle;

    public AttendeeHostPresenterImpl(Context context,
                                     AttendeesProvider attendeesProvider,
                                     AppSettingsProvider appSettingsProvider) {
        this.attendeesProvider = attendeesProvider;
        this.appSettingsProvider = appSettingsProvider;
        // Resolved once from resources at construction, unlike the people title, which depends on
        // the attached view.
        leaderboardTitle = context.getString(R.string.leaderboard);
    }

    @Override
    public void attach(View viewInstance, CompositeSubscription subscription) {
        HubSettings hubSettings = appSettingsProvider.getHubSettings();
        peopleTitle = FakeAttendeeFeature.getFeatureName(hubSettings, viewInstance.getDefaultScreenName());

        boolean showLeaderboardSwitcher = hubSettings.showLeaderboard;
        viewInstance.setLeaderboardSwitchEnabled(showLeaderboardSwitcher);

        subscription.add(
                attendeesProvider.attendeesStateUpdates()
                        .map((state) -> state.viewState().selection())
                        .distinctUntilChanged()
                        .subscribe(this::onSelectionChanged)
        );
    }

    private void onSelectionChanged(Attendees.Selection selection) {
        // Settings are read again on each change rather than captured at attach, so the
        // leaderboard check uses the current hub settings.
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        withView(view -> {
            // A leaderboard selection falls back to the people view when the hub disables the
            // leaderboard, e.g. showLeaderboard false with selection leaderboard shows
            // peopleTitle.
            final boolean validLeaderboard = hubSettings.showLeaderboard && selection == Attendees.Selection.leaderboard;
            if (validLeaderboard) {
                view.showLeaderboard(leaderboardTitle);
            } else {
                view.showPeople(peopleTitle);
            }
        });
    }

    @Override
    public void onTitleClicked() {
        // Each item's checked flag comes from asking the provider whether that mode is the current
        // one.
        ArrayList<AttendeeModeItem> items = new ArrayList<>();
        items.add(new AttendeeModeItem(peopleTitle, R.drawable.ic_people_selector,
                attendeesProvider.isMode(Attendees.Selection.people), Attendees.Selection.people));
        items.add(new AttendeeModeItem(leaderboardTitle, R.drawable.ic_leaderboard_selector,
                attendeesProvider.isMode(Attendees.Selection.leaderboard), Attendees.Selection.leaderboard));

        withView(view -> view.showModeMenu(items));
    }

    @Override
    public void switchMode(AttendeeModeItem item) {
        attendeesProvider.switchMode(item.getMode());
    }
}
