package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the epic from CameraEpics.save. It keeps a Persister provider, so the Persister is looked up only when an
 * epic is built.
 */
public final class CameraEpics_SaveFactory implements Factory<GlobalAppEpic> {
  public final CameraEpics module;

  public final Provider<Persister> persisterProvider;

  public CameraEpics_SaveFactory(CameraEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static CameraEpics_SaveFactory create(CameraEpics module, Provider<Persister> persisterProvider) {
    return new CameraEpics_SaveFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(CameraEpics module, Provider<Persister> persisterProvider) {
    // Nothing is cached: every call asks the providers and the module again.
    return proxySave(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxySave(CameraEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.save(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
