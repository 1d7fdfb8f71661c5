package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import timber.log.Timber;

/**
 * The stage's sponsored posts and offers (advertisements), kept in the stage preferences.
 */
public class SponsorAdsReactiveDataset extends ReactiveDataset<List<Advertisement>> {

    public static final String SPONSOR_ADS_KEY = "sponsor_ads";

    public final RpcApi rpcApi;

    public SponsorAdsReactiveDataset(SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler,
                                     RpcApi rpcApi) {
        super(preferences, objectMapper, commitHandler, SPONSOR_ADS_KEY, new TypeReference<List<Advertisement>>() {
        });
        this.rpcApi = rpcApi;
    }

    /**
     * The held advertisements, then every new list; an empty list while none is held.
     */
    public Observable<List<Advertisement>> ads() {
        List<Advertisement> held = value();
        return held != null ? updates() : updates().startWith(Collections.<Advertisement>emptyList());
    }

    /**
     * Fetches the stage's advertisements from the server and holds them; a failed fetch keeps the
     * held ones.
     */
    public void reload() {
        rpcApi.fetchSponsorAds().subscribe(this::put, error -> Timber.w(error, "Sponsor ads not loaded"));
    }
}
