/*
 * Dagger factory producing the GlobalAppEpic from Notifications.EpicsModule.loadNotifications: get
 * pulls an RpcApi from the injected provider, passes it with the module to the static proxy, and
 * returns the epic only if it is non-null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Notifications_EpicsModule_LoadNotificationsFactory
        implements Factory<GlobalAppEpic> {
    public final Notifications.EpicsModule module;

    public final Provider<RpcApi> rpcApiProvider;

    /**
     * Both arguments are stored as given; the provider is not invoked until get runs, so building
     * the factory does not create an RpcApi.
     */
    public Notifications_EpicsModule_LoadNotificationsFactory(
            Notifications.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        this.module = module;
        this.rpcApiProvider = rpcApiProvider;
    }

    @Override
    public GlobalAppEpic get() {
        return provideInstance(module, rpcApiProvider);
    }

    public static GlobalAppEpic provideInstance(
            Notifications.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        // Each call gets the RpcApi afresh from the provider.
        return proxyLoadNotifications(module, rpcApiProvider.get());
    }

    public static Notifications_EpicsModule_LoadNotificationsFactory create(
            Notifications.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        return new Notifications_EpicsModule_LoadNotificationsFactory(module, rpcApiProvider);
    }

    public static GlobalAppEpic proxyLoadNotifications(
            Notifications.EpicsModule instance, RpcApi rpcApi) {
        GlobalAppEpic epic = instance.loadNotifications(rpcApi);
        // Throws NullPointerException with this message if loadNotifications returned null.
        Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
        return epic;
    }
}
