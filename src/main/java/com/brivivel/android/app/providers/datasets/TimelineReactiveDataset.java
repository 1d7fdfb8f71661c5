package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import app.timeline.rx.TimeLineListMergeFunc;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The stage's timeline items (posts and the like), newest first, kept in the stage preferences.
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

    /**
     * Fetches the stage's timeline and makes it the current one.
     */
    public Observable<List<AbstractTimeLineContentItem>> refresh() {
        return rpcApi.timelineFetch().toObservable()
                .map(response -> TimeLineListMergeFunc.INSTANCE.call(new ArrayList<>(), response.items, null))
                .doOnNext(this::put);
    }

    /**
     * Puts the item in place of the held one of the same id, or adds it.
     */
    public void update(AbstractTimeLineContentItem item) {
        List<AbstractTimeLineContentItem> held = value();
        put(TimeLineListMergeFunc.INSTANCE.call(held == null ? new ArrayList<>() : new ArrayList<>(held),
                Collections.singletonList(item), null));
    }
}
