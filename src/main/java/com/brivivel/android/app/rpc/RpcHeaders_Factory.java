/*
 * Dagger factory that builds a new RpcHeaders from the application id string on each get(),
 * reading the provider at that moment. newRpcHeaders builds one from an id the caller already
 * holds. Both use the one-argument constructor, which derives the signature key from the id.
 */
package com.brivivel.android.app.rpc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpcHeaders_Factory implements Factory<RpcHeaders> {
    public final Provider<String> appIdProvider;

    public RpcHeaders_Factory(Provider<String> appIdProvider) {
        this.appIdProvider = appIdProvider;
    }

    @Override
    public RpcHeaders get() {
        return provideInstance(appIdProvider);
    }

    public static RpcHeaders_Factory create(Provider<String> appIdProvider) {
        return new RpcHeaders_Factory(appIdProvider);
    }

    public static RpcHeaders newRpcHeaders(String appId) {
        return new RpcHeaders(appId);
    }

    public static RpcHeaders provideInstance(Provider<String> appIdProvider) {
        return new RpcHeaders(appIdProvider.get());
    }
}
