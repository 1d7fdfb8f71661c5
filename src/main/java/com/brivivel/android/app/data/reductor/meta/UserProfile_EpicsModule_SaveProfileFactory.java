/*
 * Supplies the saveProfile epic to Dagger. Each get takes a Persister from the provider, passes it
 * to UserProfile.EpicsModule.saveProfile and returns the epic. A null result is rejected by
 * Preconditions.checkNotNull.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_SaveProfileFactory implements Factory<GlobalAppEpic> {
    public final UserProfile.EpicsModule module;

    public final Provider<Persister> persisterProvider;

    public UserProfile_EpicsModule_SaveProfileFactory(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
        this.module = module;
        this.persisterProvider = persisterProvider;
    }

    /**
     * Nothing is cached: every call asks the provider again and builds a new epic.
     */
    @Override
    public GlobalAppEpic get() {
        return provideInstance(module, persisterProvider);
    }

    public static UserProfile_EpicsModule_SaveProfileFactory create(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
        return new UserProfile_EpicsModule_SaveProfileFactory(module, persisterProvider);
    }

    public static GlobalAppEpic provideInstance(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
        return proxySaveProfile(module, persisterProvider.get());
    }

    /**
     * Throws NullPointerException with the given message if the module method returns null.
     */
    public static GlobalAppEpic proxySaveProfile(UserProfile.EpicsModule instance, Persister persister) {
        GlobalAppEpic epic = instance.saveProfile(persister);
        Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
        return epic;
    }
}
