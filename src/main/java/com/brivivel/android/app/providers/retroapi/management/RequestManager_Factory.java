/*
 * Dagger Factory for RequestManager. It holds providers for the access manager, the default
 * headers and the RPC client, and each get() call resolves all three and builds a new
 * RequestManager.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<RpcHeaders> defaultHeadersProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  public RequestManager_Factory(Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static RequestManager_Factory create(Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    return new RequestManager_Factory(accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies.
   */
  public static RequestManager newRequestManager(AccessManager accessManager,
      RpcHeaders defaultHeaders, RpcApiClient rpcClient) {
    return new RequestManager(accessManager, defaultHeaders, rpcClient);
  }

  public static RequestManager provideInstance(Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    // Every provider is queried on each call, so whether instances are shared between
    // RequestManagers depends on how those providers are scoped.
    return new RequestManager(accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
  }
}
