/*
 * Factory for the stage's briefcase event id. provideInstance pulls the stage key, the app id and
 * the single-event flag from their providers, in that order, and the module then picks one of
 * them.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppStageModule.provideBriefcaseEventId; nothing is cached here.
 */
public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  public final AppStageModule module;

  public final Provider<String> appStageIdProvider;

  public final Provider<String> appIdProvider;

  public final Provider<Boolean> isSingleProvider;

  public AppStageModule_ProvideBriefcaseEventIdFactory(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    this.module = module;
    this.appStageIdProvider = appStageIdProvider;
    this.appIdProvider = appIdProvider;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }

  public static String provideInstance(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    // The Boolean from isSingleProvider is unboxed into a boolean parameter, so a null flag throws
    // before the module runs.
    return proxyProvideBriefcaseEventId(module, appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get());
  }

  public static AppStageModule_ProvideBriefcaseEventIdFactory create(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    return new AppStageModule_ProvideBriefcaseEventIdFactory(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }

  /**
   * Example: isSingle true with app id "A" gives "A". isSingle false with the module's eventId
   * null gives the stage key. Any other case gives the module's eventId. A null result fails the
   * check.
   */
  public static String proxyProvideBriefcaseEventId(AppStageModule instance, String appStageId, String appId, boolean isSingle) {
    return Preconditions.checkNotNull(instance.provideBriefcaseEventId(appStageId, appId, isSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
