/*
 * Dagger Factory that supplies the GlobalAppEpic from Events.UserEventsEpics.saveUserEvents. Every
 * get() resolves a Persister from its provider and builds a new epic around it. A null epic fails
 * with the Preconditions message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_UserEventsEpics_SaveUserEventsFactory implements Factory<GlobalAppEpic> {
  public final Events.UserEventsEpics module;

  /**
   * Resolved on each get(). The Persister it returns is the one the resulting epic later writes
   * user events to.
   */
  public final Provider<Persister> persisterProvider;

  public Events_UserEventsEpics_SaveUserEventsFactory(Events.UserEventsEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(Events.UserEventsEpics module,
      Provider<Persister> persisterProvider) {
    return proxySaveUserEvents(module, persisterProvider.get());
  }

  public static Events_UserEventsEpics_SaveUserEventsFactory create(Events.UserEventsEpics module,
      Provider<Persister> persisterProvider) {
    return new Events_UserEventsEpics_SaveUserEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxySaveUserEvents(Events.UserEventsEpics instance,
      Persister persister) {
    GlobalAppEpic epic = instance.saveUserEvents(persister);
    // The module method is treated as non-nullable, so a null return stops here instead of
    // surfacing later as a failure somewhere else.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
