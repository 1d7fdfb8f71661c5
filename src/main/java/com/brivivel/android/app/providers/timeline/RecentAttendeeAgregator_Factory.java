/*
 * Dagger factory that builds RecentAttendeeAgregator instances from four providers. The providers
 * are stored unresolved; get() passes them to provideInstance, which calls each one at that
 * moment, so every get() yields a new aggregator built from whatever the providers return then.
 * create() only wraps providers, while newRecentAttendeeAgregator skips providers and builds from
 * values the caller already holds.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAttendeeAgregator_Factory implements Factory<RecentAttendeeAgregator> {

    /**
     * Kept as providers rather than values, so nothing is resolved until get() or provideInstance
     * runs.
     */
    public final Provider<AppSettingsProvider> appSettingsProvider;
    public final Provider<ObjectMapper> mapperProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<RpcApi> rpcApiProvider;

    public RecentAttendeeAgregator_Factory(Provider<AppSettingsProvider> appSettingsProvider,
                               Provider<ObjectMapper> mapperProvider,
                               Provider<SharedPreferences> preferencesProvider,
                               Provider<RpcApi> rpcApiProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.mapperProvider = mapperProvider;
        this.preferencesProvider = preferencesProvider;
        this.rpcApiProvider = rpcApiProvider;
    }

    @Override
    public RecentAttendeeAgregator get() {
        // Each call delegates to the static builder and returns a distinct instance; nothing is
        // cached here.
        return provideInstance(appSettingsProvider, mapperProvider, preferencesProvider, rpcApiProvider);
    }

    public static RecentAttendeeAgregator_Factory create(Provider<AppSettingsProvider> appSettingsProvider,
                                             Provider<ObjectMapper> mapperProvider,
                                             Provider<SharedPreferences> preferencesProvider,
                                             Provider<RpcApi> rpcApiProvider) {
        // Just stores the four providers; none of them is read until get() is called.
        return new RecentAttendeeAgregator_Factory(appSettingsProvider, mapperProvider, preferencesProvider, rpcApiProvider);
    }

    /**
     * Takes already-resolved dependencies, for callers that do not go through providers; the
     * result matches what get() builds.
     */
    public static RecentAttendeeAgregator newRecentAttendeeAgregator(AppSettingsProvider appSettingsProvider, ObjectMapper mapper, SharedPreferences preferences, RpcApi rpcApi) {
        return new RecentAttendeeAgregator(appSettingsProvider, mapper, preferences, rpcApi);
    }

    public static RecentAttendeeAgregator provideInstance(Provider<AppSettingsProvider> appSettingsProvider,
                                              Provider<ObjectMapper> mapperProvider,
                                              Provider<SharedPreferences> preferencesProvider,
                                              Provider<RpcApi> rpcApiProvider) {
        // Calls get() once on each provider, in constructor argument order, then constructs the
        // aggregator.
        return new RecentAttendeeAgregator(appSettingsProvider.get(), mapperProvider.get(), preferencesProvider.get(), rpcApiProvider.get());
    }

}
