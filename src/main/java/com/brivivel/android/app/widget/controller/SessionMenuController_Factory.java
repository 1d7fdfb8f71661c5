/*
 * Dagger factory for SessionMenuController. create wraps a provider, and get delegates to the
 * static provideInstance, which asks that provider on each call. newSessionMenuController takes a
 * reminder controller that has already been made.
 */
package com.brivivel.android.app.widget.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new controller around the reminder controller the provider gives.
 */
public final class SessionMenuController_Factory implements Factory<SessionMenuController> {
  /**
   * Kept as a provider, not as an instance, so each get asks it anew.
   */
  public final Provider<SessionReminderController> reminderControllerProvider;

  public SessionMenuController_Factory(Provider<SessionReminderController> reminderControllerProvider) {
    this.reminderControllerProvider = reminderControllerProvider;
  }

  @Override
  public SessionMenuController get() {
    return provideInstance(reminderControllerProvider);
  }

  public static SessionMenuController provideInstance(Provider<SessionReminderController> reminderControllerProvider) {
    // Whether repeated calls share one reminder controller depends on the provider's scope, not on
    // this factory.
    return new SessionMenuController(reminderControllerProvider.get());
  }

  public static SessionMenuController_Factory create(Provider<SessionReminderController> reminderControllerProvider) {
    return new SessionMenuController_Factory(reminderControllerProvider);
  }

  public static SessionMenuController newSessionMenuController(SessionReminderController reminderController) {
    return new SessionMenuController(reminderController);
  }
}
