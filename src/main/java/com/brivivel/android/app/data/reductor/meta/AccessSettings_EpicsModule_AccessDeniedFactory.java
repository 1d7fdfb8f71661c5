/*
 * Dagger Factory that supplies the accessDenied epic. get() resolves the Persister provider and
 * asks AccessSettings.EpicsModule for a new epic on every call, with no caching. create builds the
 * factory from a module and a provider, and proxyAccessDenied serves callers that already hold a
 * Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessSettings_EpicsModule_AccessDeniedFactory implements Factory<GlobalAppEpic> {
  public final AccessSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory(
      AccessSettings.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      AccessSettings.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    // The Persister is fetched from its provider here, once per get(), and captured by the
    // returned epic.
    return proxyAccessDenied(module, persisterProvider.get());
  }

  public static AccessSettings_EpicsModule_AccessDeniedFactory create(
      AccessSettings.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    return new AccessSettings_EpicsModule_AccessDeniedFactory(module, persisterProvider);
  }

  /** Proxies {@link AccessSettings.EpicsModule#accessDenied(Persister)}. */
  public static GlobalAppEpic proxyAccessDenied(
      AccessSettings.EpicsModule instance, 
      Persister persister) {  
    GlobalAppEpic epic = instance.accessDenied(persister);
    // If the module returns a null epic, the failure happens here with this message, rather than
    // later when the epic is subscribed.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
