/*
 * Dagger factory for the access-settings cursor. Each get() takes the global state cursor from its
 * provider and passes it to AppReductorModule.accessCursor. This class caches nothing, so every
 * call returns a newly mapped cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_AccessCursorFactory implements Factory<Cursor<AccessSettings.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_AccessCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AccessSettings.State> get() {
    return provideInstance(module, metaStateCursorProvider);
  }

  public static AppReductorModule_AccessCursorFactory create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // Does the same as the constructor. The factory keeps the module and the provider, and
    // resolves neither until get() is called.
    return new AppReductorModule_AccessCursorFactory(module, metaStateCursorProvider);
  }

  public static Cursor<AccessSettings.State> provideInstance(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return proxyAccessCursor(module, metaStateCursorProvider.get());
  }

  public static Cursor<AccessSettings.State> proxyAccessCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaStateCursor) {
    // checkNotNull turns a null result from accessCursor into a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(instance.accessCursor(metaStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
