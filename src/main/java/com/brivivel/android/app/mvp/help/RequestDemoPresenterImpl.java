package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Presenter of the request-a-demo screen. It holds what the graph gives
 * it; the screen's behaviour comes with its own issue.
 */
public class RequestDemoPresenterImpl {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    public RequestDemoPresenterImpl(RpcApi rpcApi,
                                    UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }
}
