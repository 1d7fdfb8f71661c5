/*
 * Dagger Factory that constructs an AccessManager from two providers. get() and provideInstance
 * build a new instance on every call, and newAccessManager takes dependencies that are already
 * resolved.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessManager_Factory implements Factory<AccessManager> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider;

  public AccessManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appSettingsLazyCursorProvider = appSettingsLazyCursorProvider;
  }

  @Override
  public AccessManager get() {
    return provideInstance(sessionManagerProvider, appSettingsLazyCursorProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AccessManager_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    return new AccessManager_Factory(sessionManagerProvider, appSettingsLazyCursorProvider);
  }

  public static AccessManager newAccessManager(SessionManager sessionManager,
      Lazy<Cursor<AccessSettings.State>> appSettingsLazyCursor) {
    return new AccessManager(sessionManager, appSettingsLazyCursor);
  }

  public static AccessManager provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    // DoubleCheck.lazy turns the cursor provider into a Lazy that calls the provider at most once
    // and reuses its result, matching the Lazy the constructor expects; the session manager is
    // resolved immediately.
    return new AccessManager(sessionManagerProvider.get(), DoubleCheck.lazy(appSettingsLazyCursorProvider));
  }
}
