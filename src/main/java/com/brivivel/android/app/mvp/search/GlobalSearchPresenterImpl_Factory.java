/*
 * A Dagger factory that builds GlobalSearchPresenterImpl from an app-colors cursor provider and a
 * search engine provider. get() delegates to provideInstance, which reads both providers and
 * constructs a new presenter each time. create wraps the providers in a factory, and
 * newGlobalSearchPresenterImpl builds straight from resolved instances.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.SearchEngine;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchPresenterImpl_Factory implements Factory<GlobalSearchPresenterImpl> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SearchEngine> searchEngineProvider;

  public GlobalSearchPresenterImpl_Factory(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SearchEngine> searchEngineProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  @Override
  public GlobalSearchPresenterImpl get() {
    // Each call yields a distinct presenter. Whether the cursor and engine are shared depends on
    // the providers.
    return provideInstance(appColorsCursorProvider, searchEngineProvider);
  }

  public static GlobalSearchPresenterImpl provideInstance(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SearchEngine> searchEngineProvider) {
    // The constructor argument order is cursor first, then engine. This order is the reverse of
    // how the presenter stores them, and it must stay in line with the constructor.
    return new GlobalSearchPresenterImpl(appColorsCursorProvider.get(), searchEngineProvider.get());
  }

  public static GlobalSearchPresenterImpl_Factory create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SearchEngine> searchEngineProvider) {
    // The factory keeps the providers and reads them only when get() is called, so dependency
    // resolution is deferred until a presenter is requested.
    return new GlobalSearchPresenterImpl_Factory(appColorsCursorProvider, searchEngineProvider);
  }

  public static GlobalSearchPresenterImpl newGlobalSearchPresenterImpl(
      Cursor<AppearanceSettings.Colors> appColorsCursor, SearchEngine searchEngine) {
    // Builds without providers, for callers that already hold the cursor and engine.
    return new GlobalSearchPresenterImpl(appColorsCursor, searchEngine);
  }
}
