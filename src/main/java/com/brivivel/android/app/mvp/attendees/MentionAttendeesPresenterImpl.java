package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Presenter of the attendee list offered for mentions in a post. It holds what the graph gives
 * it; the search comes with the mentions job.
 */
public class MentionAttendeesPresenterImpl {

    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    public MentionAttendeesPresenterImpl(AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }
}
