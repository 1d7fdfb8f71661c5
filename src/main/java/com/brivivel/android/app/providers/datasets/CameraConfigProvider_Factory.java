/*
 * Dagger factory for CameraConfigProvider, built from a Dispatcher and a cursor over CameraState.
 * get resolves both providers when called and constructs a new CameraConfigProvider every time,
 * holding no instance of its own. create wraps providers for the graph, and
 * newCameraConfigProvider is the direct path for values already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraConfigProvider_Factory implements Factory<CameraConfigProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<CameraState>> cameraStateCursorProvider;

  public CameraConfigProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<CameraState>> cameraStateCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cameraStateCursorProvider = cameraStateCursorProvider;
  }

  @Override
  public CameraConfigProvider get() {
    return provideInstance(dispatcherProvider, cameraStateCursorProvider);
  }

  public static CameraConfigProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<CameraState>> cameraStateCursorProvider) {
    return new CameraConfigProvider_Factory(dispatcherProvider, cameraStateCursorProvider);
  }

  public static CameraConfigProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<CameraState>> cameraStateCursorProvider) {
    // The dispatcher is resolved before the cursor, matching the constructor's parameter order.
    return new CameraConfigProvider(dispatcherProvider.get(), cameraStateCursorProvider.get());
  }

  public static CameraConfigProvider newCameraConfigProvider(Dispatcher dispatcher, Cursor<CameraState> cameraStateCursor) {
    return new CameraConfigProvider(dispatcher, cameraStateCursor);
  }
}
