/*
 * Gives Dagger the AppStageEpic from TicketRegistrationEpics.startRegistration, which takes no
 * arguments, so the module is the only thing held. Each get() calls provideInstance and then
 * proxyStartRegistration, which invokes the module method and throws a NullPointerException if it
 * returns null.
 */
package com.brivivel.android.app.data.reductor;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies what TicketRegistrationEpics.startRegistration builds; nothing is cached here.
 */
public final class TicketRegistrationEpics_StartRegistrationFactory implements Factory<AppStageEpic> {
  public final TicketRegistrationEpics module;

  public TicketRegistrationEpics_StartRegistrationFactory(TicketRegistrationEpics module) {
    this.module = module;

  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(TicketRegistrationEpics module) {
    return proxyStartRegistration(module);
  }

  public static TicketRegistrationEpics_StartRegistrationFactory create(TicketRegistrationEpics module) {
    return new TicketRegistrationEpics_StartRegistrationFactory(module);
  }

  public static AppStageEpic proxyStartRegistration(TicketRegistrationEpics instance) {
    return Preconditions.checkNotNull(instance.startRegistration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
