package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The badge tags the user can pick for the profile, kept in the app-wide preferences so they
 * outlive a stage.
 */
public class BadgeTagsReactiveDataset extends ReactiveDataset<List<BadgeTagListItem>> {

    public static final String BADGE_TAGS_KEY = "badge_tags";

    public final RpcApi rpcApi;

    public BadgeTagsReactiveDataset(SharedPreferences preferences, RpcApi rpcApi, ObjectMapper objectMapper,
                                    Handler commitHandler) {
        super(preferences, objectMapper, commitHandler, BADGE_TAGS_KEY, new TypeReference<List<BadgeTagListItem>>() {
        });
        this.rpcApi = rpcApi;
    }

    /**
     * Fetches the tags from the server and holds them, as one value (a new list each time).
     */
    public Observable<List<BadgeTagListItem>> update() {
        return rpcApi.fetchBadgeTags().toObservable()
                .doOnNext(this::put)
                .map(ArrayList::new);
    }
}
