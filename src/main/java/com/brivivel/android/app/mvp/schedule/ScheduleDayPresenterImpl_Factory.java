/*
 * Holds a Provider for each of ScheduleDayPresenterImpl's four constructor arguments, in
 * constructor order. get() delegates to the static provideInstance, so injection and manual
 * construction share one path. create wraps four Providers in a factory, and
 * newScheduleDayPresenterImpl takes ready instances. No presenter is kept, so each get() returns a
 * separate presenter. Each one still needs its own attachView(view, featureId, dayId) before it
 * shows anything.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ScheduleDayPresenterImpl for injection, resolving every provider on each get().
 */
public final class ScheduleDayPresenterImpl_Factory implements Factory<ScheduleDayPresenterImpl> {

    public final Provider<AppConfigsProvider> appConfigsProvider;
    public final Provider<ScheduleProvider> scheduleProvider;
    public final Provider<UserProfileProvider> userProfileProvider;
    public final Provider<RpcApi> rpcApiProvider;

    public ScheduleDayPresenterImpl_Factory(Provider<AppConfigsProvider> appConfigsProvider,
                                            Provider<ScheduleProvider> scheduleProvider,
                                            Provider<UserProfileProvider> userProfileProvider,
                                            Provider<RpcApi> rpcApiProvider) {
        this.appConfigsProvider = appConfigsProvider;
        this.scheduleProvider = scheduleProvider;
        this.userProfileProvider = userProfileProvider;
        this.rpcApiProvider = rpcApiProvider;
    }

    @Override
    public ScheduleDayPresenterImpl get() {
        // Passes the fields in constructor order. All four have distinct types, so swapping two of
        // them would fail to compile rather than inject the wrong dependency.
        return provideInstance(appConfigsProvider, scheduleProvider, userProfileProvider, rpcApiProvider);
    }

    public static ScheduleDayPresenterImpl provideInstance(Provider<AppConfigsProvider> appConfigsProvider,
                                                           Provider<ScheduleProvider> scheduleProvider,
                                                           Provider<UserProfileProvider> userProfileProvider,
                                                           Provider<RpcApi> rpcApiProvider) {
        // Resolves each Provider in argument order. If one throws, the constructor never runs, so
        // no partly built presenter is returned.
        return new ScheduleDayPresenterImpl(appConfigsProvider.get(), scheduleProvider.get(),
                userProfileProvider.get(), rpcApiProvider.get());
    }

    /**
     * Stores the four Providers without calling them. Nothing is resolved until the first get() on
     * the returned factory.
     */
    public static ScheduleDayPresenterImpl_Factory create(Provider<AppConfigsProvider> appConfigsProvider,
                                                          Provider<ScheduleProvider> scheduleProvider,
                                                          Provider<UserProfileProvider> userProfileProvider,
                                                          Provider<RpcApi> rpcApiProvider) {
        return new ScheduleDayPresenterImpl_Factory(appConfigsProvider, scheduleProvider,
                userProfileProvider, rpcApiProvider);
    }

    /**
     * Skips Providers entirely, for callers that already hold all four instances.
     */
    public static ScheduleDayPresenterImpl newScheduleDayPresenterImpl(AppConfigsProvider appConfigsProvider,
                                                                       ScheduleProvider scheduleProvider,
                                                                       UserProfileProvider userProfileProvider,
                                                                       RpcApi rpcApi) {
        return new ScheduleDayPresenterImpl(appConfigsProvider, scheduleProvider, userProfileProvider, rpcApi);
    }
}
