/*
 * Creates AttendeeSearchPresenterImpl instances for dependency injection. The factory holds
 * providers for an RpcApi and a UserProfileProvider, and each get() resolves both and builds a new
 * presenter.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeSearchPresenterImpl_Factory implements Factory<AttendeeSearchPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> profileProvider;

  public AttendeeSearchPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> profileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public AttendeeSearchPresenterImpl get() {
    // Providers are resolved on each call, not when the factory is built.
    return provideInstance(rpcApiProvider, profileProvider);
  }

  public static AttendeeSearchPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> profileProvider) {
    return new AttendeeSearchPresenterImpl(rpcApiProvider.get(), profileProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static AttendeeSearchPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> profileProvider) {
    return new AttendeeSearchPresenterImpl_Factory(rpcApiProvider, profileProvider);
  }

  /** Proxies {@link AttendeeSearchPresenterImpl#AttendeeSearchPresenterImpl(RpcApi, UserProfileProvider)}. */
  public static AttendeeSearchPresenterImpl newAttendeeSearchPresenterImpl(
      RpcApi rpcApi, UserProfileProvider profileProvider) {
    return new AttendeeSearchPresenterImpl(rpcApi, profileProvider);
  }
}
