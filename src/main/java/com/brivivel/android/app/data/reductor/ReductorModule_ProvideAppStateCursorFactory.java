/*
 * Produces the Cursor over AppStageState that many other cursor factories in this package take as
 * input. It does so by calling ReductorModule.provideAppStateCursor with an app id, an event id
 * and the GlobalAppState cursor. The path is get → provideInstance → proxyProvideAppStateCursor,
 * which resolves all three providers on every request and caches nothing.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ProvideAppStateCursorFactory
    implements Factory<Cursor<AppStageState>> {
  public final ReductorModule module;
  /**
   * Supplies the app id string. Like eventIdProvider, it is resolved on each get(), so the cursor
   * is built for whichever ids the providers return at that moment.
   */
  public final Provider<String> appIdProvider;
  public final Provider<String> eventIdProvider;
  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public ReductorModule_ProvideAppStateCursorFactory(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AppStageState> get() {
    return provideInstance(
        module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  public static Cursor<AppStageState> provideInstance(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // Java evaluates these arguments left to right, so the app id is fetched first, then the event
    // id, then the GlobalAppState cursor. If one provider throws, the later ones are never called.
    return proxyProvideAppStateCursor(
        module, appIdProvider.get(), eventIdProvider.get(), metaStateCursorProvider.get());
  }

  public static ReductorModule_ProvideAppStateCursorFactory create(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new ReductorModule_ProvideAppStateCursorFactory(
        module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  public static Cursor<AppStageState> proxyProvideAppStateCursor(
      ReductorModule instance,
      String appId,
      String eventId,
      Cursor<GlobalAppState> metaStateCursor) {
    Cursor<AppStageState> appStateCursor =
        instance.provideAppStateCursor(appId, eventId, metaStateCursor);
    // A null from provideAppStateCursor is stopped here with a NullPointerException.
    Preconditions.checkNotNull(appStateCursor, "Cannot return null from a non-@Nullable @Provides method");
    return appStateCursor;
  }
}
