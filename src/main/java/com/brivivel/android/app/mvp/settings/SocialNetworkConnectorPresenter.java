/*
 * Presenter contract for linking a social network: authorize and connect (with the auth callback
 * Uri) are its requests, and the View gets an authorization URL, the connected network's info or
 * one of three failure signals.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.SocialNetworkInfo;
import com.brivivel.android.app.mvp.Presenter;

public interface SocialNetworkConnectorPresenter extends Presenter<SocialNetworkConnectorPresenter.View> {

    interface View {
        void onAuthorize(String url);
        void onSocialAuthInfoNotFound();
        void onSocialNetworkConnected(SocialNetworkInfo info);
        void onSocialNetworkConnectionError();
        void onSocialPermissionsNotGranted();
    }

    void authorize(SocialNetwork network);

    boolean connect(SocialNetwork network, Uri authCallbackUri);
}
