/*
 * Builds BriefcaseHelper instances for the dependency graph. The factory holds providers for the
 * briefcases cursor, the stage dispatcher and the app metadata helper, and provideInstance
 * resolves them in that order into the constructor. create() wraps providers into a factory, and
 * newBriefcaseHelper builds from values the caller already holds.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BriefcaseHelper.
 */
public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  /**
   * Provider of the cursor over the Briefcases state; the built helper reads the briefcases list
   * from it and also observes it.
   */
  public final Provider<Cursor<Briefcases.State>> briefcasesCursorProvider;

  public final Provider<AppStageDispatcher> dispatcherProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public BriefcaseHelper_Factory(
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<AppStageDispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.briefcasesCursorProvider = briefcasesCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  /**
   * Each call resolves the three providers and creates a new BriefcaseHelper.
   */
  @Override
  public BriefcaseHelper get() {
    return provideInstance(briefcasesCursorProvider, dispatcherProvider, appMetadataHelperProvider);
  }

  public static BriefcaseHelper provideInstance(
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<AppStageDispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Each provider is resolved on every call, so a helper shares a cursor or dispatcher with
    // other helpers only if the provider returns the same object.
    return new BriefcaseHelper(briefcasesCursorProvider.get(), dispatcherProvider.get(),
        appMetadataHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static BriefcaseHelper_Factory create(
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<AppStageDispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BriefcaseHelper_Factory(briefcasesCursorProvider, dispatcherProvider,
        appMetadataHelperProvider);
  }

  /** Proxies {@link BriefcaseHelper#BriefcaseHelper(Cursor, AppStageDispatcher, AppMetadataHelper)}. */
  public static BriefcaseHelper newBriefcaseHelper(Cursor<Briefcases.State> briefcasesCursor,
      AppStageDispatcher dispatcher, AppMetadataHelper appMetadataHelper) {
    return new BriefcaseHelper(briefcasesCursor, dispatcher, appMetadataHelper);
  }
}
