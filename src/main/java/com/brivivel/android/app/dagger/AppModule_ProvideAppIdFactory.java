/*
 * Hands out the module's app id each time get() is called. This factory has no dependencies.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies AppModule.provideAppId; nothing is cached here.
 */
public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  public final AppModule module;

  public AppModule_ProvideAppIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideAppId(module);
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module) {
    return new AppModule_ProvideAppIdFactory(module);
  }

  public static String proxyProvideAppId(AppModule instance) {
    // A null appId given to the AppModule constructor shows up here as a NullPointerException with
    // this message, at the first request rather than at construction.
    return Preconditions.checkNotNull(instance.provideAppId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
