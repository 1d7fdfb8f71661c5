/*
 * Dagger Factory that supplies the clearAttendee epic. get() resolves the Persister provider and
 * asks UserAttendee.EpicsModule for a new epic on every call, with no caching. create builds the
 * factory from a module and a provider, and proxyClearAttendee serves callers that already hold a
 * Persister.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAttendee_EpicsModule_ClearAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_ClearAttendeeFactory(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {  
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {  
    // The Persister is fetched from its provider at this moment, not when the factory was created.
    return proxyClearAttendee(module, persisterProvider.get());
  }

  public static UserAttendee_EpicsModule_ClearAttendeeFactory create(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {  
    return new UserAttendee_EpicsModule_ClearAttendeeFactory(module, persisterProvider);
  }

  /** Proxies {@link UserAttendee.EpicsModule#clearAttendee(Persister)}. */
  public static AppStageEpic proxyClearAttendee(UserAttendee.EpicsModule instance, Persister persister) {  
    AppStageEpic epic = instance.clearAttendee(persister);
    // If the module returns a null epic, the failure happens here with this message, rather than
    // later when the epic is subscribed.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
