/*
 * Supplies a GlobalAppEpic by calling onConversationsListUpdated on a held ConversationListEpics
 * module with a Persister taken from a provider. get delegates to the static provideInstance,
 * which resolves the provider and hands both values to proxyOnConversationsListUpdated. The static
 * methods build the same epic directly from a module and a provider.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListEpics_OnConversationsListUpdatedFactory implements Factory<GlobalAppEpic> {
  public final ConversationListEpics module;

  public final Provider<Persister> persisterProvider;

  public ConversationListEpics_OnConversationsListUpdatedFactory(
      ConversationListEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static ConversationListEpics_OnConversationsListUpdatedFactory create(
      ConversationListEpics module,
      Provider<Persister> persisterProvider) {
    return new ConversationListEpics_OnConversationsListUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      ConversationListEpics module,
      Provider<Persister> persisterProvider) {
    // A Persister is fetched from the provider each time an epic is built, not once when the
    // factory is created.
    return proxyOnConversationsListUpdated(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyOnConversationsListUpdated(ConversationListEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.onConversationsListUpdated(persister);
    // A null epic from onConversationsListUpdated throws a NullPointerException carrying this
    // message instead of being returned.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
