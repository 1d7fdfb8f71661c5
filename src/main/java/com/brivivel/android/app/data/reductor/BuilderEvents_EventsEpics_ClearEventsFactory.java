/*
 * Supplies the epic returned by EventsEpics.clearEvents through Dagger's Factory interface. create
 * only stores its arguments; each get() or provideInstance call pulls a Persister from the
 * provider and builds a new epic through proxyClearEvents.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;
  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_ClearEventsFactory(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The Persister is fetched on every call, so the provider's own scoping decides whether calls
    // share one.
    return proxyClearEvents(module, persisterProvider.get());
  }

  public static BuilderEvents_EventsEpics_ClearEventsFactory create(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return new BuilderEvents_EventsEpics_ClearEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return proxyClearEvents(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyClearEvents(BuilderEvents.EventsEpics instance, Persister persister) {
    // A null epic from the module method fails here with the given message instead of reaching the
    // store.
    return Preconditions.<GlobalAppEpic>checkNotNull(instance.clearEvents(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
