/*
 * Dagger factory for ChannelListProvider, built from a Dispatcher and a cursor over
 * ChannelListState. get resolves both providers at the moment it is called and returns a newly
 * constructed ChannelListProvider, so repeated calls give separate objects. create wraps the
 * providers, and newChannelListProvider builds from values the caller already holds.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.ChannelListState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListProvider_Factory implements Factory<ChannelListProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ChannelListState>> channelListStateCursorProvider;

  public ChannelListProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChannelListState>> channelListStateCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.channelListStateCursorProvider = channelListStateCursorProvider;
  }

  @Override
  public ChannelListProvider get() {
    return provideInstance(dispatcherProvider, channelListStateCursorProvider);
  }

  public static ChannelListProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChannelListState>> channelListStateCursorProvider) {
    return new ChannelListProvider_Factory(dispatcherProvider, channelListStateCursorProvider);
  }

  public static ChannelListProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChannelListState>> channelListStateCursorProvider) {
    // Both providers are resolved here, dispatcher first, in the order the ChannelListProvider
    // constructor takes them.
    return new ChannelListProvider(dispatcherProvider.get(), channelListStateCursorProvider.get());
  }

  public static ChannelListProvider newChannelListProvider(Dispatcher dispatcher, Cursor<ChannelListState> channelListStateCursor) {
    return new ChannelListProvider(dispatcher, channelListStateCursor);
  }
}
