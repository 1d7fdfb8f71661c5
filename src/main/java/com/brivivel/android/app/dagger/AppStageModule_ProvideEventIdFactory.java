/*
 * Factory for the nullable @EventId value. It is the only factory here that passes the module's
 * result through without a null check.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AppStageModule.provideEventId; nothing is cached here.
 */
public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  public final AppStageModule module;

  public final Provider<Boolean> isSingleProvider;

  public final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.isSingleProvider = isSingleProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, isSingleProvider, appIdProvider);
  }

  public static String provideInstance(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    // The single-event flag is unboxed, so a null Boolean throws here.
    return proxyProvideEventId(module, isSingleProvider.get(), appIdProvider.get());
  }

  public static AppStageModule_ProvideEventIdFactory create(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }

  /**
   * Example: eventId null and isSingle true gives the app id. eventId null and isSingle false
   * gives null, which get() returns as is. A set eventId is returned unchanged.
   */
  public static String proxyProvideEventId(AppStageModule instance, boolean isSingle, String appId) {
    return instance.provideEventId(isSingle, appId);
  }
}
