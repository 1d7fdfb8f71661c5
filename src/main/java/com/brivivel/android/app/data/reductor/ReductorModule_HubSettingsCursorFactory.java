/*
 * Produces a Cursor over HubSettings from a Cursor over AppSettings.State via
 * ReductorModule.hubSettingsCursor. Unlike most factories in this package, it depends on the
 * settings cursor rather than the AppStageState cursor. Otherwise the flow is the same: get →
 * provideInstance → proxyHubSettingsCursor, with the provider read and the module called on every
 * request.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_HubSettingsCursorFactory implements Factory<Cursor<HubSettings>> {
  public final ReductorModule module;
  /**
   * Source of the settings cursor that hubSettingsCursor receives; read only when a HubSettings
   * cursor is requested, never in the constructor.
   */
  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public ReductorModule_HubSettingsCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    this.module = module;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
  }

  @Override
  public Cursor<HubSettings> get() {
    return provideInstance(module, appSettingsCursorProvider);
  }

  public static Cursor<HubSettings> provideInstance(
      ReductorModule module,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    return proxyHubSettingsCursor(module, appSettingsCursorProvider.get());
  }

  public static ReductorModule_HubSettingsCursorFactory create(
      ReductorModule module,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    return new ReductorModule_HubSettingsCursorFactory(module, appSettingsCursorProvider);
  }

  public static Cursor<HubSettings> proxyHubSettingsCursor(
      ReductorModule instance, Cursor<AppSettings.State> appSettingsCursor) {
    Cursor<HubSettings> hubSettingsCursor = instance.hubSettingsCursor(appSettingsCursor);
    // A null result raises a NullPointerException with this message before anything receives it.
    Preconditions.checkNotNull(hubSettingsCursor, "Cannot return null from a non-@Nullable @Provides method");
    return hubSettingsCursor;
  }
}
