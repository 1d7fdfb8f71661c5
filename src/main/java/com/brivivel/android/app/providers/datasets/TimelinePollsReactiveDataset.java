package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * The stage's quick polls shown in the timeline and on sessions, kept in the stage preferences.
 */
public class TimelinePollsReactiveDataset extends ReactiveDataset<List<QuickPollTimeLineItem>> {

    public static final String TIMELINE_POLLS_KEY = "timeline_polls";

    public final RpcApi rpcApi;

    public TimelinePollsReactiveDataset(SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler,
                                        RpcApi rpcApi) {
        super(preferences, objectMapper, commitHandler, TIMELINE_POLLS_KEY, new TypeReference<List<QuickPollTimeLineItem>>() {
        });
        this.rpcApi = rpcApi;
    }
}
