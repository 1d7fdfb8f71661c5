/*
 * Dagger factory for the camera-state cursor. Every get() resolves the global state cursor and
 * calls AppReductorModule.cameraStateCursor with it. Nothing is stored between calls, so each call
 * maps a new cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_CameraStateCursorFactory implements Factory<Cursor<CameraState>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_CameraStateCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<CameraState> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static AppReductorModule_CameraStateCursorFactory create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_CameraStateCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<CameraState> provideInstance(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The provider is only queried here, so the global cursor is fetched on each call and not when
    // the factory is built.
    return proxyCameraStateCursor(module, metaCursorProvider.get());
  }

  public static Cursor<CameraState> proxyCameraStateCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaCursor) {
    // A null return from cameraStateCursor ends in a NullPointerException with this message, so no
    // null cursor is ever handed out.
    return Preconditions.checkNotNull(instance.cameraStateCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
