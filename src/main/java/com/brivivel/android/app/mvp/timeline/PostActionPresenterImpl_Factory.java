/*
 * Dagger factory that builds PostActionPresenterImpl from four providers. get() hands them to
 * provideInstance, which resolves each one and calls the constructor in its argument order:
 * context, RPC API, app metadata helper, briefcase helper. create() wraps a set of providers in a
 * factory, and newPostActionPresenterImpl builds from values the caller already holds.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.Context;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter; nothing is cached here.
 */
public final class PostActionPresenterImpl_Factory implements Factory<PostActionPresenterImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public PostActionPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RpcApi> rpcApiProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.contextProvider = contextProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public PostActionPresenterImpl get() {
    // The four providers are resolved again on each call, so whether presenters share a dependency
    // depends only on what each provider returns.
    return provideInstance(contextProvider, rpcApiProvider, appMetadataHelperProvider, briefcaseHelperProvider);
  }

  public static PostActionPresenterImpl provideInstance(Provider<Context> contextProvider, Provider<RpcApi> rpcApiProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // Argument order must match the constructor. The providers are resolved left to right, so a
    // provider that throws stops construction before the later ones are asked.
    return new PostActionPresenterImpl(contextProvider.get(), rpcApiProvider.get(), appMetadataHelperProvider.get(), briefcaseHelperProvider.get());
  }

  public static PostActionPresenterImpl_Factory create(Provider<Context> contextProvider, Provider<RpcApi> rpcApiProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new PostActionPresenterImpl_Factory(contextProvider, rpcApiProvider, appMetadataHelperProvider, briefcaseHelperProvider);
  }

  public static PostActionPresenterImpl newPostActionPresenterImpl(Context context, RpcApi rpcApi, AppMetadataHelper appMetadataHelper, BriefcaseHelper briefcaseHelper) {
    return new PostActionPresenterImpl(context, rpcApi, appMetadataHelper, briefcaseHelper);
  }
}
