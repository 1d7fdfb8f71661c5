package com.brivivel.android.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppMetadataHelper. Each get() resolves the context provider and returns a new
 * helper; nothing is cached here.
 */
public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  public final Provider<Context> contextProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMetadataHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppMetadataHelper provideInstance(Provider<Context> contextProvider) {
    return new AppMetadataHelper(contextProvider.get());
  }

  public static AppMetadataHelper_Factory create(Provider<Context> contextProvider) {
    return new AppMetadataHelper_Factory(contextProvider);
  }

  public static AppMetadataHelper newAppMetadataHelper(Context context) {
    return new AppMetadataHelper(context);
  }
}
