package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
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
     * The tags held now (an empty list when none are held), as one value.
     */
    public Observable<List<BadgeTagListItem>> update() {
        // RpcApi offers no badge tags call yet, so the held list is all there is.
        List<BadgeTagListItem> tags = value();
        return Observable.just(tags != null ? tags : Collections.<BadgeTagListItem>emptyList());
    }
}
