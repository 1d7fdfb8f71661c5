/*
 * Sets the RPC API field that ResetPasswordStep1Fragment uses to request the reset.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.retroapi.RpcApi;

public final class ResetPasswordStep1Fragment_MembersInjector {

  public static void injectRpcApi(ResetPasswordStep1Fragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }
}
