/*
 * Supplies the debounced save epic from EventsEpics.saveEvents through Dagger's Factory interface;
 * get() and provideInstance both take a Persister from the provider and hand it to
 * proxySaveEvents.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_SaveEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;
  /**
   * The provider is held rather than its value, so no Persister is resolved until an epic is
   * requested.
   */
  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_SaveEventsFactory(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return proxySaveEvents(module, persisterProvider.get());
  }

  public static BuilderEvents_EventsEpics_SaveEventsFactory create(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return new BuilderEvents_EventsEpics_SaveEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return proxySaveEvents(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxySaveEvents(BuilderEvents.EventsEpics instance, Persister persister) {
    // Fails with the given message when saveEvents returns null; otherwise returns that epic as it
    // is.
    return Preconditions.<GlobalAppEpic>checkNotNull(instance.saveEvents(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
