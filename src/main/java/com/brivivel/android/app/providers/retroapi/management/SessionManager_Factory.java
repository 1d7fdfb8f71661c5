/*
 * Dagger Factory for the app-scoped SessionManager. It keeps providers for the persister, RPC
 * client and default headers, and each get() call resolves them and constructs a new
 * SessionManager. This factory does not cache instances itself.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<Persister> persisterProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  public final Provider<RpcHeaders> defaultHeadersProvider;

  public SessionManager_Factory(Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> defaultHeadersProvider) {
    this.persisterProvider = persisterProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(persisterProvider, rpcApiClientProvider, defaultHeadersProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SessionManager_Factory create(Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> defaultHeadersProvider) {
    return new SessionManager_Factory(persisterProvider, rpcApiClientProvider, defaultHeadersProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, skipping the providers.
   */
  public static SessionManager newSessionManager(Persister settings, RpcApiClient apiClient,
      RpcHeaders defaultHeaders) {
    return new SessionManager(settings, apiClient, defaultHeaders);
  }

  public static SessionManager provideInstance(Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> defaultHeadersProvider) {
    // Each call resolves all three providers again and passes them straight to the constructor.
    return new SessionManager(persisterProvider.get(), rpcApiClientProvider.get(), defaultHeadersProvider.get());
  }
}
