/*
 * Builds a Cursor over NewsState through ReductorModule.newsStateCursor, which receives the
 * AppStageState cursor from the injected provider. Control goes get → provideInstance →
 * proxyNewsStateCursor. Every get() repeats the provider lookup and the module call, since the
 * result is not kept.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_NewsStateCursorFactory implements Factory<Cursor<NewsState>> {
  public final ReductorModule module;
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_NewsStateCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<NewsState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<NewsState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // The provider lookup comes first, then proxyNewsStateCursor calls the module with the cursor
    // it returned.
    return proxyNewsStateCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_NewsStateCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_NewsStateCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<NewsState> proxyNewsStateCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<NewsState> newsStateCursor = instance.newsStateCursor(appStateCursor);
    // Stops a null cursor with a NullPointerException and this message instead of returning it to
    // the caller.
    Preconditions.checkNotNull(newsStateCursor, "Cannot return null from a non-@Nullable @Provides method");
    return newsStateCursor;
  }
}
