/*
 * Turns AppMetadataHelper.isSingle into a Boolean binding by going through the module's
 * provideIsSingle.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AppModule.provideIsSingle. The metadata helper is asked again on every get().
 */
public final class AppModule_ProvideIsSingleFactory implements Factory<Boolean> {
  public final AppModule module;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public AppModule_ProvideIsSingleFactory(AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.module = module;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, appMetadataHelperProvider);
  }

  public static Boolean provideInstance(AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // proxyProvideIsSingle returns a primitive boolean, which is boxed here when it is returned as
    // a Boolean.
    return proxyProvideIsSingle(module, appMetadataHelperProvider.get());
  }

  public static AppModule_ProvideIsSingleFactory create(AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new AppModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }

  public static boolean proxyProvideIsSingle(AppModule instance, AppMetadataHelper appMetadataHelper) {
    // Unlike the other factories, there is no null check, because a primitive boolean cannot be
    // null.
    return instance.provideIsSingle(appMetadataHelper);
  }
}
