/*
 * Gets a Context from its provider and asks the module for that context's default
 * SharedPreferences on every get().
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppModule.provideAppSharedPrefs; the component wraps it in DoubleCheck.
 */
public final class AppModule_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAppSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // Both the instance path and the static path end in proxyProvideAppSharedPrefs, so get() and a
    // direct static call give the same result.
    return proxyProvideAppSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAppSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideAppSharedPrefs(AppModule instance, Context context) {
    // A null from PreferenceManager would throw here, with this message.
    return Preconditions.checkNotNull(instance.provideAppSharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
