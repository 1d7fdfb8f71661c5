/*
 * Keeps one schedule day's session list on screen. attachView(view, featureId, dayId) stores which
 * feature and day to show, and attach subscribes to that feature's schedule updates. Each schedule
 * is reduced to dayId's sessions, moved to the main thread and handed to renderSessions. The
 * subscription joins the CompositeSubscription passed to attach, so unsubscribing that composite
 * stops the updates.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of one schedule day: the day's sessions as the selected ticket and the schedule mode
 * show them (ScheduleProvider.getDaySessions), again on each change of the schedule or its config.
 */
public class ScheduleDayPresenterImpl extends BasePresenter<ScheduleDayPresenterImpl.View> {

    public interface View {
        void renderSessions(List<Session> sessions);
    }

    public final AppConfigsProvider appConfigsProvider;
    public final ScheduleProvider scheduleProvider;
    public final UserProfileProvider userProfileProvider;
    public final RpcApi rpcApi;

    public String featureId;
    public String dayId;

    public ScheduleDayPresenterImpl(AppConfigsProvider appConfigsProvider,
                                    ScheduleProvider scheduleProvider,
                                    UserProfileProvider userProfileProvider,
                                    RpcApi rpcApi) {
        this.appConfigsProvider = appConfigsProvider;
        this.scheduleProvider = scheduleProvider;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;
    }

    /**
     * Sets featureId and dayId before the inherited attachView(view), since attach reads both
     * fields. Calling attachView(view) alone leaves them null, or holding the ids from the last
     * call.
     */
    public void attachView(View view, String featureId, String dayId) {
        this.featureId = featureId;
        this.dayId = dayId;
        attachView(view);
    }

    @Override
    public void attach(View viewInstance, CompositeSubscription subscription) {
        // getSelectedTicket is called for every emitted schedule, so a schedule carrying a new
        // selection yields a new session set. map comes before observeOn, so filtering runs on the
        // thread getScheduleUpdates emits on, and only rendering moves to the main thread.
        subscription.add(scheduleProvider.getScheduleUpdates(featureId)
                .map(schedule -> scheduleProvider.getDaySessions(schedule, dayId, scheduleProvider.getSelectedTicket(schedule)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessions -> withView(view -> view.renderSessions(sessions))));
    }
}
