/*
 * Sets the dependencies of a LogoutHelper by writing straight into its fields, one static method
 * per field. None of the methods checks its argument, so a null is stored as given.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Dispatcher;

public final class LogoutHelper_MembersInjector {

  /**
   * Each injector overwrites its field, so calling it again replaces the earlier value.
   */
  public static void injectAppId(LogoutHelper instance, String appId) {
    instance.appId = appId;
  }

  public static void injectDispatcher(LogoutHelper instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPersister(LogoutHelper instance, Persister persister) {
    instance.persister = persister;
  }

  public static void injectEventsProvider(LogoutHelper instance, EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }

  public static void injectContext(LogoutHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectAppPrefs(LogoutHelper instance, SharedPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
