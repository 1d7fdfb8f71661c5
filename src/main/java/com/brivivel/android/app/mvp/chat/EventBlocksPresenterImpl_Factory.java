/*
 * Dagger factory for EventBlocksPresenterImpl: get() resolves the blocks provider and builds a new
 * presenter on every call, while create only wraps the provider and newEventBlocksPresenterImpl
 * takes a ready instance.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBlocksPresenterImpl_Factory implements Factory<EventBlocksPresenterImpl> {
  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public EventBlocksPresenterImpl_Factory(Provider<ConversationsBlocksProvider> blocksProvider) {
    this.blocksProvider = blocksProvider;
  }

  @Override
  public EventBlocksPresenterImpl get() {
    return provideInstance(blocksProvider);
  }

  public static EventBlocksPresenterImpl provideInstance(Provider<ConversationsBlocksProvider> blocksProvider) {
    // Each presenter gets its own BehaviorSubject from its constructor, so separate get() calls do
    // not share block state through this factory.
    return new EventBlocksPresenterImpl(blocksProvider.get());
  }

  public static EventBlocksPresenterImpl_Factory create(Provider<ConversationsBlocksProvider> blocksProvider) {
    return new EventBlocksPresenterImpl_Factory(blocksProvider);
  }

  public static EventBlocksPresenterImpl newEventBlocksPresenterImpl(ConversationsBlocksProvider blocksProvider) {
    return new EventBlocksPresenterImpl(blocksProvider);
  }
}
