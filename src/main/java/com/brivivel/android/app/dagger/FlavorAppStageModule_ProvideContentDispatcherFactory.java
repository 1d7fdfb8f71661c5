/*
 * Factory with no providers. get(), provideInstance and the proxy only forward to the module,
 * whose method takes no arguments and reads no state.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.ContentDispatcher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies FlavorAppStageModule.provideContentDispatcher; every get() builds a new dispatcher.
 */
public final class FlavorAppStageModule_ProvideContentDispatcherFactory implements Factory<ContentDispatcher> {
  public final FlavorAppStageModule module;

  public FlavorAppStageModule_ProvideContentDispatcherFactory(FlavorAppStageModule module) {
    this.module = module;
  }

  @Override
  public ContentDispatcher get() {
    return provideInstance(module);
  }

  public static ContentDispatcher provideInstance(FlavorAppStageModule module) {
    return proxyProvideContentDispatcher(module);
  }

  public static FlavorAppStageModule_ProvideContentDispatcherFactory create(FlavorAppStageModule module) {
    return new FlavorAppStageModule_ProvideContentDispatcherFactory(module);
  }

  public static ContentDispatcher proxyProvideContentDispatcher(FlavorAppStageModule instance) {
    // The module returns the result of a constructor call, so this check only stands for the
    // binding's non-@Nullable contract. Callers see the object as a ContentDispatcher even though
    // it is built as a BuilderAppContentDispatcher.
    return Preconditions.checkNotNull(instance.provideContentDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
