/*
 * Produces the colors cursor by pulling an AppearanceSettings.State cursor from
 * appearanceCursorProvider on every get() and passing it through proxyAppColorsCursor to
 * ReductorModule.appColorsCursor. The result is a further projection of that appearance cursor, so
 * reading it reads the appearance state first and then its colors. No cursor is kept, so repeated
 * get() calls return distinct wrappers.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.appColorsCursor builds; nothing is cached here.
 */
public final class ReductorModule_AppColorsCursorFactory implements Factory<Cursor<AppearanceSettings.Colors>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public ReductorModule_AppColorsCursorFactory(ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    this.module = module;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.Colors> get() {
    return provideInstance(module, appearanceCursorProvider);
  }

  public static Cursor<AppearanceSettings.Colors> provideInstance(ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return proxyAppColorsCursor(module, appearanceCursorProvider.get());
  }

  public static ReductorModule_AppColorsCursorFactory create(ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return new ReductorModule_AppColorsCursorFactory(module, appearanceCursorProvider);
  }

  /**
   * The null check covers only the returned cursor; a null colors value read through it is not
   * caught here.
   */
  public static Cursor<AppearanceSettings.Colors> proxyAppColorsCursor(ReductorModule instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    return Preconditions.checkNotNull(instance.appColorsCursor(appearanceCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
