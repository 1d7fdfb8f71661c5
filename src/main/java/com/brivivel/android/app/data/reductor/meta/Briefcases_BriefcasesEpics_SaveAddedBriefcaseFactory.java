package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the epic from Briefcases.BriefcasesEpics.saveAddedBriefcase. It keeps an RpcApi provider, so the RpcApi is looked up only when an
 * epic is built.
 */
public final class Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory create(Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    // Nothing is cached: every call asks the providers and the module again.
    return proxySaveAddedBriefcase(module, rpcApiProvider.get());
  }

  public static GlobalAppEpic proxySaveAddedBriefcase(Briefcases.BriefcasesEpics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.saveAddedBriefcase(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
