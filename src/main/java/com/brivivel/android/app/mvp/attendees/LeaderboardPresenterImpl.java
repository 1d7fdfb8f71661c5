/*
 * On attach, the presenter starts the first load if none has run yet and subscribes to the store
 * cursor, rendering each distinct state on the main thread. A reload is only a dispatched action:
 * the resulting store state comes back through that same subscription, so the presenter keeps no
 * leaderboard state of its own. The point weights are read from the hub settings at click time.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.LeaderboardActions;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the leaderboard state held in the store and reloads it through the leaderboard actions.
 */
public class LeaderboardPresenterImpl extends BasePresenter<LeaderboardPresenter.View>
        implements LeaderboardPresenter {

    public final Cursor<Leaderboard.State> leaderboardCursor;
    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final UserAttendeeProvider userAttendeeProvider;

    public LeaderboardPresenterImpl(Cursor<Leaderboard.State> leaderboardCursor,
                                    Dispatcher dispatcher,
                                    AppSettingsProvider appSettingsProvider,
                                    UserAttendeeProvider userAttendeeProvider) {
        this.leaderboardCursor = leaderboardCursor;
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.userAttendeeProvider = userAttendeeProvider;
    }

    @Override
    public void attach(LeaderboardPresenter.View viewInstance, CompositeSubscription subscription) {
        // The ranking is fetched the first time it is shown; later it reloads on a pull or retry.
        final Leaderboard.ViewState viewState = leaderboardCursor.getState().viewState();
        // The isLoading check keeps a second attach during an in-flight first load from
        // dispatching a duplicate reload.
        if (!viewState.isInitialized() && !viewState.isLoading()) {
            reloadLeaderboard();
        }
        // distinctUntilChanged drops states equal to the previous one, so the view is not redrawn
        // for repeats; the passed CompositeSubscription owns the subscription.
        subscription.add(RxUtils.asObservable(leaderboardCursor)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::render));
    }

    private void render(Leaderboard.State state) {
        final List<LeaderboardAttendee> items = state.items();
        final Leaderboard.ViewState viewState = state.viewState();
        withView(view -> {
            view.setItems(items);
            // The second argument reports whether any rows are present, so the view can treat
            // loading over an empty list apart from loading over rows already shown.
            view.setLoading(viewState.isLoading(), !items.isEmpty());
            // Any non-null error sets the error state; the error itself is not passed to the view.
            view.setError(viewState.error() != null);
        });
    }

    @Override
    public void onHowToGetPointsClicked() {
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        // Without hub settings the click does nothing, since the dialog needs their weights.
        if (hubSettings != null) {
            withView(view -> view.showRatingDialog(hubSettings.leaderboardWeights));
        }
    }

    @Override
    public void onItemClicked(LeaderboardAttendee item) {
        withView(view -> view.openAttendeeDetails(item.id()));
    }

    @Override
    public void reloadLeaderboard() {
        dispatcher.dispatch(Actions.from(LeaderboardActions.class).reload());
    }
}
