package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Presenter of a post's likes list. It holds what the graph gives
 * it; the list's behaviour comes with its own issue.
 */
public class LikesListPresenterImpl {

    public final UserAttendeeProvider userAttendeeProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    public LikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider,
                                  AppSettingsProvider appSettingsProvider,
                                  RpcApi rpcApi) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }
}
