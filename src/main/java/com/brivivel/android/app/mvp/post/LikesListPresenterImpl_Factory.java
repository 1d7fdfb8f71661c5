/*
 * Dagger factory for LikesListPresenterImpl, holding one Provider per constructor argument. get()
 * delegates to the static provideInstance, which resolves the Providers in constructor order and
 * builds the presenter. create wraps three Providers in a factory. newLikesListPresenterImpl takes
 * instances that are already resolved.
 */
package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter; nothing is cached here.
 */
public final class LikesListPresenterImpl_Factory implements Factory<LikesListPresenterImpl> {
  public final Provider<UserAttendeeProvider> userAttendeeProviderProvider;

  public final Provider<AppSettingsProvider> appSettingsProviderProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public LikesListPresenterImpl_Factory(Provider<UserAttendeeProvider> userAttendeeProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<RpcApi> rpcApiProvider) {
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
    this.appSettingsProviderProvider = appSettingsProviderProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public LikesListPresenterImpl get() {
    return provideInstance(userAttendeeProviderProvider, appSettingsProviderProvider, rpcApiProvider);
  }

  /**
   * Each Provider.get() runs on every call, so whether dependencies are shared between presenters
   * depends on the Providers passed in. An unscoped Provider gives each presenter its own
   * instance. The arguments are evaluated left to right, so a throwing Provider stops the build
   * before the constructor runs.
   */
  public static LikesListPresenterImpl provideInstance(Provider<UserAttendeeProvider> userAttendeeProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<RpcApi> rpcApiProvider) {
    return new LikesListPresenterImpl(userAttendeeProviderProvider.get(), appSettingsProviderProvider.get(), rpcApiProvider.get());
  }

  /**
   * Only stores the Providers. Nothing is resolved until the first get().
   */
  public static LikesListPresenterImpl_Factory create(Provider<UserAttendeeProvider> userAttendeeProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<RpcApi> rpcApiProvider) {
    return new LikesListPresenterImpl_Factory(userAttendeeProviderProvider, appSettingsProviderProvider, rpcApiProvider);
  }

  /**
   * Takes ready instances, for callers that already hold the three dependencies and need no
   * Provider wrapping.
   */
  public static LikesListPresenterImpl newLikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider, AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
    return new LikesListPresenterImpl(userAttendeeProvider, appSettingsProvider, rpcApi);
  }
}
