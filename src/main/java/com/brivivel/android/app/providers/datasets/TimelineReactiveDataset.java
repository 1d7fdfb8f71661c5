package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * The stage's timeline items (posts and the like), kept in the stage preferences.
 */
public class TimelineReactiveDataset extends ReactiveDataset<List<AbstractTimeLineContentItem>> {

    public static final String TIMELINE_KEY = "timeline";

    public final RpcApi rpcApi;

    public TimelineReactiveDataset(RpcApi rpcApi, SharedPreferences preferences, ObjectMapper objectMapper,
                                   Handler commitHandler) {
        super(preferences, objectMapper, commitHandler, TIMELINE_KEY, new TypeReference<List<AbstractTimeLineContentItem>>() {
        });
        this.rpcApi = rpcApi;
    }
}
