package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Presenter of one schedule day. It holds what the graph gives it; the day list's behaviour
 * comes with the schedule job.
 */
public class ScheduleDayPresenterImpl {

    public final AppConfigsProvider appConfigsProvider;
    public final ScheduleProvider scheduleProvider;
    public final UserProfileProvider userProfileProvider;
    public final RpcApi rpcApi;

    public ScheduleDayPresenterImpl(AppConfigsProvider appConfigsProvider,
                                    ScheduleProvider scheduleProvider,
                                    UserProfileProvider userProfileProvider,
                                    RpcApi rpcApi) {
        this.appConfigsProvider = appConfigsProvider;
        this.scheduleProvider = scheduleProvider;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;
    }
}
