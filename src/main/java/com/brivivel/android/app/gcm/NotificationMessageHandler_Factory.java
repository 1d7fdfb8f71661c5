/*
 * Builds NotificationMessageHandler instances from five providers: a context, shared preferences,
 * an RpcApi, an AppMetadataHelper and a NotificationsProvider. get() and provideInstance() resolve
 * every provider on each call and pass the values to the constructor in a fixed order.
 * newNotificationMessageHandler() does the same with values already resolved. The providers decide
 * whether values are shared across handlers, since this class only calls get() on them.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationMessageHandler_Factory implements Factory<NotificationMessageHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  /**
   * Holds the RpcApi provider under the field name notificationApiProvider; the constructor
   * receives it as notificationApi.
   */
  public final Provider<RpcApi> notificationApiProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsProvider> notificationsProvider;

  public NotificationMessageHandler_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<RpcApi> notificationApiProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsProvider = notificationsProvider;
  }

  /**
   * Each call builds a new handler and asks all five providers again.
   */
  @Override public NotificationMessageHandler get() {
    return provideInstance(
        contextProvider,
        appPreferencesProvider,
        notificationApiProvider,
        appMetadataHelperProvider,
        notificationsProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static NotificationMessageHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<RpcApi> notificationApiProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    return new NotificationMessageHandler_Factory(
        contextProvider,
        appPreferencesProvider,
        notificationApiProvider,
        appMetadataHelperProvider,
        notificationsProvider);
  }

  /**
   * Forwards already-resolved values to the constructor in the same parameter order, with no
   * provider lookups.
   */
  public static NotificationMessageHandler newNotificationMessageHandler(Context context,
      SharedPreferences appPreferences,
      RpcApi notificationApi,
      AppMetadataHelper appMetadataHelper,
      NotificationsProvider notificationsProvider) {
    return new NotificationMessageHandler(
        context,
        appPreferences,
        notificationApi,
        appMetadataHelper,
        notificationsProvider);
  }

  /**
   * Arguments are evaluated left to right, so the context is resolved first and the
   * NotificationsProvider last; an exception from any get() stops construction before the
   * constructor runs.
   */
  public static NotificationMessageHandler provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<RpcApi> notificationApiProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    return new NotificationMessageHandler(
        contextProvider.get(),
        appPreferencesProvider.get(),
        notificationApiProvider.get(),
        appMetadataHelperProvider.get(),
        notificationsProvider.get());
  }
}
