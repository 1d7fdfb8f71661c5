/*
 * Covers the profile's social network links. The presenter connects, disconnects and fetches
 * avatars per SocialNetwork. The view gets connected and disconnected networks as two EnumMaps,
 * plus result and failure callbacks. Facebook login and Facebook connection have their own
 * callbacks.
 */
package com.brivivel.android.app.mvp.settings;

import android.content.Intent;
import android.net.Uri;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.SocialNetworkInfo;
import com.brivivel.android.app.mvp.Presenter;

import java.util.EnumMap;

public interface ProfileSocialNetworksPresenter extends Presenter<ProfileSocialNetworksPresenter.View> {

    interface View {
        void onSocialDataUpdated(EnumMap<SocialNetwork, String> disconnectedNetworks,
                                 EnumMap<SocialNetwork, String> connectedNetworks);
        void onNetworkConnectResult(SocialNetworkInfo info);
        void onNetworkConnectRequested(SocialNetwork socialNetwork);
        void onNetworkDisconnected(SocialNetwork socialNetwork);
        void onNetworkDisconnectFailed(Throwable throwable);
        void onFacebookLoginFailed(Throwable throwable);
        void onFacebookNetworkConnected(SocialNetworkInfo socialNetworkInfo);
        void onFacebookConnectFailed(Throwable throwable);
        void onAvatarReceived(Uri avatarUri);
        void onAvatarLoadFailed(Throwable throwable);
    }

    /**
     * Has the shape of Activity.onActivityResult: request code, result code and Intent. This lets
     * the host pass an authentication flow's result straight through.
     */
    void onAuthenticationResult(int requestCode, int resultCode, Intent intent);

    void connectToNetwork(SocialNetwork socialNetwork);

    void disconnectFromNetwork(SocialNetwork socialNetwork);

    void getUserAvatar(SocialNetwork socialNetwork);
}
