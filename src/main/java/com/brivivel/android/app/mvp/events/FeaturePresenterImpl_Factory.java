/*
 * Dagger factory for FeaturePresenterImpl. get resolves the colors cursor provider and builds a
 * new presenter on every call, while create wraps a provider and newFeaturePresenterImpl takes a
 * resolved cursor.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturePresenterImpl_Factory implements Factory<FeaturePresenterImpl> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider;

  public FeaturePresenterImpl_Factory(Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider) {
    this.appColorsProvider = appColorsProvider;
  }

  @Override
  public FeaturePresenterImpl get() {
    return provideInstance(appColorsProvider);
  }

  /**
   * The factory keeps no instance of its own; each call asks the provider again.
   */
  public static FeaturePresenterImpl provideInstance(Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider) {
    return new FeaturePresenterImpl(appColorsProvider.get());
  }

  public static FeaturePresenterImpl_Factory create(Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider) {
    return new FeaturePresenterImpl_Factory(appColorsProvider);
  }

  public static FeaturePresenterImpl newFeaturePresenterImpl(Cursor<AppearanceSettings.Colors> appColors) {
    return new FeaturePresenterImpl(appColors);
  }
}
