/*
 * Sets the three injected fields of a SessionPollsFragment: the RPC API, the analytics helper and
 * the polls dataset. Each method writes one field directly, so the order of calls does not matter.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Sets the fields of a SessionPollsFragment that the app stage component injects.
 */
public final class SessionPollsFragment_MembersInjector {
    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private SessionPollsFragment_MembersInjector() {
    }

    public static void injectRpcApi(SessionPollsFragment instance, RpcApi rpcApi) {
        instance.rpcApi = rpcApi;
    }

    public static void injectMKeenHelper(SessionPollsFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectMPollsReactiveDataset(SessionPollsFragment instance, TimelinePollsReactiveDataset mPollsReactiveDataset) {
        instance.mPollsReactiveDataset = mPollsReactiveDataset;
    }
}
