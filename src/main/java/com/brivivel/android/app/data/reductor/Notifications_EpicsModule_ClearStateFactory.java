/*
 * Dagger factory that supplies the GlobalAppEpic returned by Notifications.EpicsModule.clearState,
 * needing only the module instance and rejecting a null epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class Notifications_EpicsModule_ClearStateFactory
        implements Factory<GlobalAppEpic> {
    public final Notifications.EpicsModule module;

    public Notifications_EpicsModule_ClearStateFactory(Notifications.EpicsModule module) {
        this.module = module;
    }

    @Override
    public GlobalAppEpic get() {
        return provideInstance(module);
    }

    public static GlobalAppEpic provideInstance(Notifications.EpicsModule module) {
        // No dependencies are fetched here; each call asks the module for an epic again rather
        // than caching one.
        return proxyClearState(module);
    }

    public static Notifications_EpicsModule_ClearStateFactory create(Notifications.EpicsModule module) {
        return new Notifications_EpicsModule_ClearStateFactory(module);
    }

    public static GlobalAppEpic proxyClearState(Notifications.EpicsModule instance) {
        GlobalAppEpic epic = instance.clearState();
        // A null from clearState throws NullPointerException with this message.
        Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
        return epic;
    }
}
