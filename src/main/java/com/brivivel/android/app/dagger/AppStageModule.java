package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.utils.Utils;

/**
 * Bindings of one app stage: the app and the event it is opened for. A null eventId is the
 * app-level stage, outside any event.
 */
public class AppStageModule {

    public final String appId;
    @Nullable
    public final String eventId;

    public AppStageModule(String appId, @Nullable String eventId) {
        this.appId = appId;
        this.eventId = eventId;
    }

    /**
     * The stage's event. A single-event app is its one event, so its app-level stage takes the
     * app id as the event id.
     */
    @Nullable
    @EventId
    public String provideEventId(boolean isSingle, @AppId String appId) {
        if (eventId == null && isSingle) {
            return appId;
        }
        return eventId;
    }

    /**
     * The stage's key in GlobalAppState.appStates().
     */
    @AppStageScope
    public String provideAppStageId(@AppId String appId) {
        return Utils.extractAppEventKey(appId, eventId);
    }

    /**
     * The event the stage's bookmarks, notes and reminders are stored under: the app itself in a
     * single-event app, otherwise the stage's event, or the stage key for the app-level stage.
     */
    @AppStageScope
    @BriefcaseEventId
    public String provideBriefcaseEventId(String appStageId, @AppId String appId, boolean isSingle) {
        if (isSingle) {
            return appId;
        }
        return eventId != null ? eventId : appStageId;
    }

    /**
     * The stage's own preferences file. LogoutHelper clears it under the same name.
     */
    @AppStageScope
    public SharedPreferences providePreferences(@ForApplication Context context, @AppId String appId) {
        return context.getSharedPreferences(String.format("storate_%s_%s", appId, eventId), Context.MODE_PRIVATE);
    }

    @AppStageScope
    public RequestManager provideRequestManager(AccessManager accessManager, RpcHeaders rpcHeaders, RpcApiClient rpcApiClient) {
        return new RequestManager(accessManager, rpcHeaders, rpcApiClient);
    }

    @AppStageScope
    public RpcApi provideRpcApi(Rpcfit rpcfit) {
        return rpcfit;
    }
}
