/*
 * Supplies Rpcfit instances for dependency injection. create wraps the two providers once. Each
 * get() goes through provideInstance, which reads the event id and then the request manager before
 * calling the constructor. newRpcfit takes values that are already resolved and skips the
 * providers.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new Rpcfit from the current event id and request manager; callers that
 * need one shared instance wrap this factory (AppStageModule_ProvideRpcApiFactory under
 * DoubleCheck).
 */
public final class Rpcfit_Factory implements Factory<Rpcfit> {
  /**
   * Any Provider<String> fits here, so the type system cannot catch a binding of the wrong string;
   * its value becomes the first constructor argument of every Rpcfit built by get().
   */
  public final Provider<String> eventIdProvider;

  public final Provider<RequestManager> requestManagerProvider;

  public Rpcfit_Factory(Provider<String> eventIdProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.eventIdProvider = eventIdProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public Rpcfit get() {
    return provideInstance(eventIdProvider, requestManagerProvider);
  }

  public static Rpcfit_Factory create(Provider<String> eventIdProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new Rpcfit_Factory(eventIdProvider, requestManagerProvider);
  }

  public static Rpcfit newRpcfit(String eventId, RequestManager requestManager) {
    return new Rpcfit(eventId, requestManager);
  }

  public static Rpcfit provideInstance(Provider<String> eventIdProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new Rpcfit(eventIdProvider.get(), requestManagerProvider.get());
  }
}
