/*
 * Supplies NewsProvider instances for Dagger from a cursor over NewsState and a dispatcher. get
 * resolves both through provideInstance, and newNewsProvider builds from values already in hand.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.NewsState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsProvider_Factory implements Factory<NewsProvider> {
  public final Provider<Cursor<NewsState>> newsStateCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public NewsProvider_Factory(
      Provider<Cursor<NewsState>> newsStateCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.newsStateCursorProvider = newsStateCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewsProvider get() {
    // Each call constructs a separate NewsProvider; the cursor provider is resolved before the
    // dispatcher provider.
    return provideInstance(newsStateCursorProvider, dispatcherProvider);
  }

  public static NewsProvider_Factory create(
      Provider<Cursor<NewsState>> newsStateCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Only stores the two providers; resolution waits until get.
    return new NewsProvider_Factory(newsStateCursorProvider, dispatcherProvider);
  }

  public static NewsProvider provideInstance(
      Provider<Cursor<NewsState>> newsStateCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new NewsProvider(newsStateCursorProvider.get(), dispatcherProvider.get());
  }

  public static NewsProvider newNewsProvider(
      Cursor<NewsState> newsStateCursor, Dispatcher dispatcher) {
    // Argument order is cursor first, then dispatcher, matching the NewsProvider constructor.
    return new NewsProvider(newsStateCursor, dispatcher);
  }
}
