/*
 * Dagger Factory that turns the global state cursor into a Cursor<FlavorAppState> by calling
 * FlavorAppReductorModule.flavorAppStateCursor. create() wraps the module and the global cursor
 * provider. get() and provideInstance() resolve that provider on every call and pass the cursor to
 * proxyFlavorAppStateCursor, which requires a non-null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorAppReductorModule_FlavorAppStateCursorFactory implements Factory<Cursor<FlavorAppState>> {
  public final FlavorAppReductorModule module;

  /**
   * Supplies the global cursor. It is fetched on each get(), so each call builds a newly mapped
   * cursor over whatever the provider returns.
   */
  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public FlavorAppReductorModule_FlavorAppStateCursorFactory(FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<FlavorAppState> get() {
    return provideInstance(module, metaStateCursorProvider);
  }

  public static Cursor<FlavorAppState> provideInstance(FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return proxyFlavorAppStateCursor(module, metaStateCursorProvider.get());
  }

  public static FlavorAppReductorModule_FlavorAppStateCursorFactory create(
      FlavorAppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new FlavorAppReductorModule_FlavorAppStateCursorFactory(module, metaStateCursorProvider);
  }

  public static Cursor<FlavorAppState> proxyFlavorAppStateCursor(FlavorAppReductorModule instance,
      Cursor<GlobalAppState> metaStateCursor) {
    Cursor<FlavorAppState> cursor = instance.flavorAppStateCursor(metaStateCursor);
    // Null is rejected because the binding is not marked @Nullable. Without this check a null
    // cursor would reach injection sites unnoticed.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }
}
