/*
 * Dagger Factory that exposes the FlavorAppStateReducer built by FlavorAppReductorModule. It holds
 * only the module. Each get() calls provideFlavorAppStateReducer again, so the reducer builder
 * runs anew. The result is checked for null before it is returned.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory implements Factory<FlavorAppStateReducer> {
  public final FlavorAppReductorModule module;

  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(
      FlavorAppReductorModule module) {
    this.module = module;
  }

  @Override
  public FlavorAppStateReducer get() {
    return provideInstance(module);
  }

  /**
   * Static, so a component can build the reducer from a module instance without creating this
   * factory.
   */
  public static FlavorAppStateReducer provideInstance(FlavorAppReductorModule module) {
    return proxyProvideFlavorAppStateReducer(module);
  }

  public static FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory create(
      FlavorAppReductorModule module) {
    return new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(module);
  }

  public static FlavorAppStateReducer proxyProvideFlavorAppStateReducer(
      FlavorAppReductorModule instance) {
    FlavorAppStateReducer reducer = instance.provideFlavorAppStateReducer();
    Preconditions.checkNotNull(reducer, "Cannot return null from a non-@Nullable @Provides method");
    return reducer;
  }
}
