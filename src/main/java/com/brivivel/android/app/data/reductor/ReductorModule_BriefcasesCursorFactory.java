/*
 * Supplies a Cursor over Briefcases.State for injection by handing a Cursor over GlobalAppState to
 * ReductorModule.briefcasesCursor. Each get() runs get → provideInstance → proxyBriefcasesCursor:
 * it fetches the upstream cursor from its provider, then calls the module. Nothing is cached here,
 * so every request repeats both calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_BriefcasesCursorFactory implements Factory<Cursor<Briefcases.State>> {
  public final ReductorModule module;
  /**
   * Queried once per get(), at the moment the briefcases cursor is built, not at construction.
   */
  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_BriefcasesCursorFactory(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Briefcases.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Briefcases.State> provideInstance(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return proxyBriefcasesCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_BriefcasesCursorFactory create(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return new ReductorModule_BriefcasesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Briefcases.State> proxyBriefcasesCursor(
      ReductorModule instance, Cursor<GlobalAppState> appStateCursor) {
    Cursor<Briefcases.State> briefcasesCursor = instance.briefcasesCursor(appStateCursor);
    // A null from the module fails fast here with a NullPointerException carrying this message, so
    // it never reaches the code that asked for the cursor.
    Preconditions.checkNotNull(briefcasesCursor, "Cannot return null from a non-@Nullable @Provides method");
    return briefcasesCursor;
  }
}
