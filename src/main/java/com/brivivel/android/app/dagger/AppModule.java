package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * App-wide bindings: the builder's app id (R.string.builder_app_id, passed in by the
 * application), whether the app is a single-event one, the application preferences, the JSON-RPC
 * client and the app-level RpcApi, which sends no event id.
 */
public class AppModule {

    public final String appId;

    public AppModule(String appId) {
        this.appId = appId;
    }

    @AppId
    public String provideAppId() {
        return appId;
    }

    public boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        return appMetadataHelper.isSingle();
    }

    @AppScope
    @ForApplication
    public SharedPreferences provideAppSharedPrefs(@ForApplication Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @AppScope
    public RpcApiClient provideRpcApiClient(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        return new RpcApiClient(okHttpClient, objectMapper);
    }

    /**
     * Calls made outside any event (profile, events list, notifications) go through this one; its
     * requests carry no event header.
     */
    @AppScope
    @ForApplication
    public RpcApi provideAppRpcApi(RequestManager requestManager) {
        return new Rpcfit(null, requestManager);
    }
}
