package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the epic from CameraEpics.clear. It keeps a Persister provider, so the Persister is looked up only when an
 * epic is built.
 */
public final class CameraEpics_ClearFactory implements Factory<GlobalAppEpic> {
  public final CameraEpics module;

  public final Provider<Persister> persisterProvider;

  public CameraEpics_ClearFactory(CameraEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static CameraEpics_ClearFactory create(CameraEpics module, Provider<Persister> persisterProvider) {
    return new CameraEpics_ClearFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(CameraEpics module, Provider<Persister> persisterProvider) {
    // Nothing is cached: every call asks the providers and the module again.
    return proxyClear(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyClear(CameraEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.clear(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
