/*
 * Supplies the reload epic to Dagger. Each get takes an RpcApi from the provider, passes it to
 * UserProfile.EpicsModule.reload and returns the epic. A null result is rejected by
 * Preconditions.checkNotNull.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_ReloadFactory implements Factory<GlobalAppEpic> {
    public final UserProfile.EpicsModule module;

    public final Provider<RpcApi> rpcApiProvider;

    public UserProfile_EpicsModule_ReloadFactory(UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        this.module = module;
        this.rpcApiProvider = rpcApiProvider;
    }

    /**
     * Nothing is cached: every call asks the provider again and builds a new epic.
     */
    @Override
    public GlobalAppEpic get() {
        return provideInstance(module, rpcApiProvider);
    }

    public static UserProfile_EpicsModule_ReloadFactory create(UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        return new UserProfile_EpicsModule_ReloadFactory(module, rpcApiProvider);
    }

    public static GlobalAppEpic provideInstance(UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        return proxyReload(module, rpcApiProvider.get());
    }

    /**
     * Throws NullPointerException with the given message if the module method returns null.
     */
    public static GlobalAppEpic proxyReload(UserProfile.EpicsModule instance, RpcApi rpcApi) {
        GlobalAppEpic epic = instance.reload(rpcApi);
        Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
        return epic;
    }
}
