package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Presenter of the attendee list offered for mentions in a post: the event's attendees whose name
 * holds what the user typed, for each new text.
 */
public class MentionAttendeesPresenterImpl {

    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    public MentionAttendeesPresenterImpl(AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    /**
     * The attendees matching the latest query; a failed search shows none.
     */
    public Observable<List<AttendeeStripped>> search(Observable<String> queries) {
        return queries.switchMap(query -> rpcApi.mentionCandidates(query.trim()).toObservable()
                .map(response -> response.items)
                .onErrorReturn(error -> Collections.emptyList()));
    }
}
