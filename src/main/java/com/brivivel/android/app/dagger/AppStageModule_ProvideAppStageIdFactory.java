/*
 * Factory that builds the stage key from two inputs: the app id from its provider and the module's
 * own eventId field. Each get() asks the provider and the module again.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppStageModule.provideAppStageId; nothing is cached here.
 */
public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  public final AppStageModule module;

  public final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module, Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, appIdProvider);
  }

  public static String provideInstance(AppStageModule module, Provider<String> appIdProvider) {
    return proxyProvideAppStageId(module, appIdProvider.get());
  }

  public static AppStageModule_ProvideAppStageIdFactory create(AppStageModule module, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }

  public static String proxyProvideAppStageId(AppStageModule instance, String appId) {
    return Preconditions.checkNotNull(instance.provideAppStageId(appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
