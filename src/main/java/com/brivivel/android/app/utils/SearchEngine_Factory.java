/*
 * Dagger factory for SearchEngine that holds one Provider per constructor argument. The
 * constructor and create only store the providers; nothing is resolved until get or
 * provideInstance runs, which pulls one value from each provider and passes them to the
 * SearchEngine constructor in its parameter order. newSearchEngine skips providers entirely for
 * callers that already hold the dependencies.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchEngine from its Providers; every get() returns a new instance.
 */
public final class SearchEngine_Factory implements Factory<SearchEngine> {
  /**
   * Provider fields follow the SearchEngine constructor's parameter order, which provideInstance
   * relies on when it passes them on.
   */
  public final Provider<Context> contextProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Cursor<AppConfigs.State>> appConfigCursorProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<ScheduleProvider> scheduleProviderProvider;

  public SearchEngine_Factory(Provider<Context> contextProvider, Provider<RpcApi> rpcApiProvider, Provider<Cursor<AppConfigs.State>> appConfigCursorProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<ScheduleProvider> scheduleProviderProvider) {
    this.contextProvider = contextProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appConfigCursorProvider = appConfigCursorProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.scheduleProviderProvider = scheduleProviderProvider;
  }

  @Override
  public SearchEngine get() {
    // Delegates to the static provideInstance so both ways of building go through the same code.
    return provideInstance(contextProvider, rpcApiProvider, appConfigCursorProvider, hubSettingsCursorProvider, scheduleProviderProvider);
  }

  public static SearchEngine_Factory create(Provider<Context> contextProvider, Provider<RpcApi> rpcApiProvider, Provider<Cursor<AppConfigs.State>> appConfigCursorProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<ScheduleProvider> scheduleProviderProvider) {
    return new SearchEngine_Factory(contextProvider, rpcApiProvider, appConfigCursorProvider, hubSettingsCursorProvider, scheduleProviderProvider);
  }

  public static SearchEngine provideInstance(Provider<Context> contextProvider, Provider<RpcApi> rpcApiProvider, Provider<Cursor<AppConfigs.State>> appConfigCursorProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<ScheduleProvider> scheduleProviderProvider) {
    // Each provider's get runs on every call; whether a dependency is shared or new each time
    // depends on how that provider is bound.
    return new SearchEngine(contextProvider.get(), rpcApiProvider.get(), appConfigCursorProvider.get(), hubSettingsCursorProvider.get(), scheduleProviderProvider.get());
  }

  /**
   * Builds directly from ready instances, with no providers involved.
   */
  public static SearchEngine newSearchEngine(Context context, RpcApi rpcApi, Cursor<AppConfigs.State> appConfigCursor, Cursor<HubSettings> hubSettingsCursor, ScheduleProvider scheduleProvider) {
    return new SearchEngine(context, rpcApi, appConfigCursor, hubSettingsCursor, scheduleProvider);
  }
}
