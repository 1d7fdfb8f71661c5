/*
 * Dagger factory for ColorsPresenterImpl. get builds a new presenter on every call, taking the
 * colors cursor from the provider at that moment; the static helpers either wrap a provider or
 * build from a cursor already in hand.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorsPresenterImpl_Factory implements Factory<ColorsPresenterImpl> {
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ColorsPresenterImpl_Factory(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public ColorsPresenterImpl get() {
    return provideInstance(colorsCursorProvider);
  }

  /**
   * Queries the provider once per call, so each presenter gets whatever cursor the binding yields
   * then.
   */
  public static ColorsPresenterImpl provideInstance(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ColorsPresenterImpl(colorsCursorProvider.get());
  }

  public static ColorsPresenterImpl_Factory create(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ColorsPresenterImpl_Factory(colorsCursorProvider);
  }

  /**
   * Builds a presenter from a cursor the caller already holds, without going through any provider.
   */
  public static ColorsPresenterImpl newColorsPresenterImpl(
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    return new ColorsPresenterImpl(colorsCursor);
  }
}
