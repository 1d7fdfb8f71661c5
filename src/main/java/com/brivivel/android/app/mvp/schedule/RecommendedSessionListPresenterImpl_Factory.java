/*
 * Dagger Factory for RecommendedSessionListPresenterImpl, holding one Provider for each of the six
 * constructor dependencies. get() delegates to provideInstance, which resolves every provider once
 * and calls the constructor. Each get() therefore returns a new presenter, which reads bookmarks
 * from the BriefcaseHelper at that moment. create wraps a set of providers in a factory, and
 * newRecommendedSessionListPresenterImpl builds a presenter from instances that are already
 * resolved.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedSessionListPresenterImpl_Factory implements Factory<RecommendedSessionListPresenterImpl> {
  /**
   * The six provider fields are stored exactly as passed in and are resolved only when get() is
   * called.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public RecommendedSessionListPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userProfileProvider = userProfileProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  /**
   * A new presenter is built on each call, with a fresh cache, fresh viewed and discarded sets and
   * a new bookmark snapshot.
   */
  @Override
  public RecommendedSessionListPresenterImpl get() {
    return provideInstance(
        rpcApiProvider,
        keenHelperProvider,
        appConfigsProvider,
        appSettingsProvider,
        userProfileProvider,
        briefcaseHelperProvider);
  }

  /**
   * Static equivalent of the constructor; it resolves nothing.
   */
  public static RecommendedSessionListPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new RecommendedSessionListPresenterImpl_Factory(
        rpcApiProvider,
        keenHelperProvider,
        appConfigsProvider,
        appSettingsProvider,
        userProfileProvider,
        briefcaseHelperProvider);
  }

  /**
   * For callers that already hold the dependencies; it skips the providers.
   */
  public static RecommendedSessionListPresenterImpl newRecommendedSessionListPresenterImpl(
      RpcApi rpcApi,
      KeenHelper keenHelper,
      AppConfigsProvider appConfigsProvider,
      AppSettingsProvider appSettingsProvider,
      UserProfileProvider userProfileProvider,
      BriefcaseHelper briefcaseHelper) {
    return new RecommendedSessionListPresenterImpl(
        rpcApi,
        keenHelper,
        appConfigsProvider,
        appSettingsProvider,
        userProfileProvider,
        briefcaseHelper);
  }

  /**
   * Calls get() on each provider in constructor order: rpcApi, keenHelper, appConfigs,
   * appSettings, userProfile, briefcaseHelper.
   */
  public static RecommendedSessionListPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // The argument order must match the presenter constructor, since reordering them would not
    // compile.
    return new RecommendedSessionListPresenterImpl(
        rpcApiProvider.get(),
        keenHelperProvider.get(),
        appConfigsProvider.get(),
        appSettingsProvider.get(),
        userProfileProvider.get(),
        briefcaseHelperProvider.get());
  }
}
