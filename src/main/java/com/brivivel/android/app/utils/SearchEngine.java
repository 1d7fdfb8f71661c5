package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetailsExtensionsKt;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Searches the stage's guide content (as the app config holds it) for a query.
 */
public class SearchEngine {

    public final Context context;
    public final RpcApi rpcApi;
    public final Cursor<AppConfigs.State> appConfigCursor;
    public final Cursor<HubSettings> hubSettingsCursor;
    public final ScheduleProvider scheduleProvider;

    public SearchEngine(Context context, RpcApi rpcApi, Cursor<AppConfigs.State> appConfigCursor,
                        Cursor<HubSettings> hubSettingsCursor, ScheduleProvider scheduleProvider) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.appConfigCursor = appConfigCursor;
        this.hubSettingsCursor = hubSettingsCursor;
        this.scheduleProvider = scheduleProvider;
    }

    /**
     * The sessions whose title or description contains the query (ignoring case), in schedule
     * order; one list, computed off the main thread. Empty before a config is loaded.
     */
    public Observable<List<?>> newSearch(final String query) {
        return Observable.<List<?>>fromCallable(() -> search(query))
                .subscribeOn(Schedulers.computation());
    }

    private List<Object> search(String query) {
        AppStageConfig config = appConfigCursor.getState().appConfig();
        if (config == null || config.data() == null || query == null) {
            return Collections.emptyList();
        }
        String needle = query.toLowerCase(Locale.getDefault());
        List<Object> results = new ArrayList<>();
        for (ScheduleFeature feature : ConfigDetailsExtensionsKt.scheduleFeatures(config.data())) {
            for (Day day : feature.days()) {
                for (Session session : day.sessions()) {
                    if (contains(session.title(), needle) || contains(session.description(), needle)) {
                        results.add(session);
                    }
                }
            }
        }
        return results;
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(needle);
    }
}
