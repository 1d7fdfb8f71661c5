/*
 * Dagger Factory that supplies the reloadAttendee epic. get() resolves both the RpcApi and the
 * event-id providers, then asks UserAttendee.EpicsModule for a new epic on every call. create
 * builds the factory, and proxyReloadAttendee serves callers that already hold both values.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAttendee_EpicsModule_ReloadAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<String> eventIdProvider;

  public UserAttendee_EpicsModule_ReloadAttendeeFactory(
      UserAttendee.EpicsModule module, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<String> eventIdProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {  
    return provideInstance(module, rpcApiProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(
      UserAttendee.EpicsModule module, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<String> eventIdProvider) {  
    // The event id is read from its provider once per get() and captured by the returned epic. An
    // epic that is already built therefore keeps that value even if the provided id changes later,
    // and an empty id makes that epic ignore every RELOAD.
    return proxyReloadAttendee(module, rpcApiProvider.get(), eventIdProvider.get());
  }

  public static UserAttendee_EpicsModule_ReloadAttendeeFactory create(
      UserAttendee.EpicsModule module, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<String> eventIdProvider) {  
    return new UserAttendee_EpicsModule_ReloadAttendeeFactory(module, rpcApiProvider, eventIdProvider);
  }

  /** Proxies {@link UserAttendee.EpicsModule#reloadAttendee(RpcApi, String)}. */
  public static AppStageEpic proxyReloadAttendee(UserAttendee.EpicsModule instance, RpcApi rpcApi, String eventId) {  
    AppStageEpic epic = instance.reloadAttendee(rpcApi, eventId);
    // If the module returns a null epic, the failure happens here with this message, rather than
    // later when the epic is subscribed.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
