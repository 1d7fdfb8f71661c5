/*
 * Builds ConversationsBlocksProvider instances for Dagger from three javax.inject providers: a
 * dispatcher, a cursor over ChatBlocks.State and an RpcApi. The get path pulls one value from each
 * provider and passes them to the constructor in that order. newConversationsBlocksProvider takes
 * values that are already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsBlocksProvider_Factory implements Factory<ConversationsBlocksProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ChatBlocks.State>> stateCursorProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationsBlocksProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatBlocks.State>> stateCursorProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.stateCursorProvider = stateCursorProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public ConversationsBlocksProvider get() {
    // Each call constructs a fresh ConversationsBlocksProvider; any sharing of the dispatcher,
    // cursor or API comes only from how those providers are bound.
    return provideInstance(dispatcherProvider, stateCursorProvider, rpcApiProvider);
  }

  public static ConversationsBlocksProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatBlocks.State>> stateCursorProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationsBlocksProvider_Factory(dispatcherProvider, stateCursorProvider, rpcApiProvider);
  }

  public static ConversationsBlocksProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatBlocks.State>> stateCursorProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Providers are resolved in argument order, dispatcher first, so a provider that throws stops
    // construction before the later ones are queried.
    return new ConversationsBlocksProvider(dispatcherProvider.get(), stateCursorProvider.get(), rpcApiProvider.get());
  }

  public static ConversationsBlocksProvider newConversationsBlocksProvider(
      Dispatcher dispatcher, Cursor<ChatBlocks.State> stateCursor, RpcApi rpcApi) {
    return new ConversationsBlocksProvider(dispatcher, stateCursor, rpcApi);
  }
}
