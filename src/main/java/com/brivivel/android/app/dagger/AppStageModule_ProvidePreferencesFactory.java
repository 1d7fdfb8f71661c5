/*
 * Factory that opens the stage's SharedPreferences through the module. On each get() it takes the
 * application Context and then the app id from their providers.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppStageModule.providePreferences; nothing is cached here.
 */
public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  public final AppStageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public AppStageModule_ProvidePreferencesFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider, appIdProvider);
  }

  public static SharedPreferences provideInstance(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return proxyProvidePreferences(module, contextProvider.get(), appIdProvider.get());
  }

  public static AppStageModule_ProvidePreferencesFactory create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }

  /**
   * The file name comes from the injected app id and the module's eventId field. App "A" with
   * event "E" opens storate_A_E. The app-level stage, whose eventId is null, opens storate_A_null,
   * because String.format writes null as text. The file is opened in private mode.
   */
  public static SharedPreferences proxyProvidePreferences(AppStageModule instance, Context context, String appId) {
    return Preconditions.checkNotNull(instance.providePreferences(context, appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
