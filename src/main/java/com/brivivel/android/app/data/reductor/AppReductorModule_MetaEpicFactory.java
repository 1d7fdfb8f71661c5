/*
 * Dagger factory for the epic returned by AppReductorModule.metaEpic. It needs no dependencies,
 * and every get() call asks the module for a new epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AppReductorModule_MetaEpicFactory implements Factory<GlobalAppEpic> {
  public final AppReductorModule module;

  public AppReductorModule_MetaEpicFactory(AppReductorModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static AppReductorModule_MetaEpicFactory create(AppReductorModule module) {
    return new AppReductorModule_MetaEpicFactory(module);
  }

  public static GlobalAppEpic provideInstance(AppReductorModule module) {
    return proxyMetaEpic(module);
  }

  public static GlobalAppEpic proxyMetaEpic(AppReductorModule instance) {
    // checkNotNull throws a NullPointerException with this message if metaEpic returns null.
    return Preconditions.checkNotNull(instance.metaEpic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
