/*
 * Supplies NotificationsProvider instances for Dagger from providers of a dispatcher, a
 * Notifications.State cursor and a BriefcaseHelper. get goes through provideInstance, which
 * resolves all three and constructs the provider. newNotificationsProvider skips the Provider
 * layer.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsProvider_Factory implements Factory<NotificationsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<Notifications.State>> notificationsCursorProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public NotificationsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Notifications.State>> notificationsCursorProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.notificationsCursorProvider = notificationsCursorProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public NotificationsProvider get() {
    // Every call yields a new NotificationsProvider; nothing is cached here, so sharing depends on
    // how the providers are bound.
    return provideInstance(dispatcherProvider, notificationsCursorProvider, briefcaseHelperProvider);
  }

  public static NotificationsProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Notifications.State>> notificationsCursorProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // Stores the providers only; none is resolved until get.
    return new NotificationsProvider_Factory(dispatcherProvider, notificationsCursorProvider, briefcaseHelperProvider);
  }

  public static NotificationsProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Notifications.State>> notificationsCursorProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // Argument order must match the NotificationsProvider constructor: dispatcher, cursor, then
    // briefcase helper. Construction dispatches nothing; loads happen only when the provider's
    // methods are used.
    return new NotificationsProvider(dispatcherProvider.get(), notificationsCursorProvider.get(), briefcaseHelperProvider.get());
  }

  public static NotificationsProvider newNotificationsProvider(
      Dispatcher dispatcher,
      Cursor<Notifications.State> notificationsCursor,
      BriefcaseHelper briefcaseHelper) {
    return new NotificationsProvider(dispatcher, notificationsCursor, briefcaseHelper);
  }
}
