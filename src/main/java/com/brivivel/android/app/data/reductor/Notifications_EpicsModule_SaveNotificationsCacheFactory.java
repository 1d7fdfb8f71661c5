/*
 * Dagger factory that supplies the GlobalAppEpic from
 * Notifications.EpicsModule.saveNotificationsCache, wired to a Persister obtained from the
 * injected provider; the static proxy makes the call and the null check and can be called without
 * a factory instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Notifications_EpicsModule_SaveNotificationsCacheFactory
        implements Factory<GlobalAppEpic> {
    public final Notifications.EpicsModule module;

    public final Provider<Persister> persisterProvider;

    /**
     * The Persister provider is kept unresolved; no Persister is requested until get runs.
     */
    public Notifications_EpicsModule_SaveNotificationsCacheFactory(
            Notifications.EpicsModule module, Provider<Persister> persisterProvider) {
        this.module = module;
        this.persisterProvider = persisterProvider;
    }

    @Override
    public GlobalAppEpic get() {
        return provideInstance(module, persisterProvider);
    }

    public static GlobalAppEpic provideInstance(
            Notifications.EpicsModule module, Provider<Persister> persisterProvider) {
        // Each call fetches a Persister from the provider and builds a new epic through the
        // module.
        return proxySaveNotificationsCache(module, persisterProvider.get());
    }

    public static Notifications_EpicsModule_SaveNotificationsCacheFactory create(
            Notifications.EpicsModule module, Provider<Persister> persisterProvider) {
        return new Notifications_EpicsModule_SaveNotificationsCacheFactory(
                module, persisterProvider);
    }

    public static GlobalAppEpic proxySaveNotificationsCache(
            Notifications.EpicsModule instance, Persister persister) {
        GlobalAppEpic epic = instance.saveNotificationsCache(persister);
        // If saveNotificationsCache returns null, this throws NullPointerException with this
        // message.
        Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
        return epic;
    }
}
