package com.brivivel.android.app.providers.retroapi.api;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.SocialNetworkAuth;
import com.brivivel.android.app.model.profile.SocialNetworkInfo;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;

import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * The profile calls of the back end: the signed-in user's own profile, its settings, credentials
 * and connected social networks, and other users' profiles. RpcApi extends it, so every RpcApi
 * serves as a ProfileApi.
 */
public interface ProfileApi {

    Single<Profile> myProfile();

    /**
     * Stores one profile setting or metadata value, e.g. ("disable_push", true).
     */
    Completable profileSettings(String name, Object value);

    Single<Profile> profileSave(BadgeAttributes attributes);

    Observable<Boolean> profileChangePassword(String oldPassword, String newPassword);

    Observable<Boolean> profileChangeCredentials(String login, String password);

    /**
     * Connects login and password (the "brivivel" account) to the current profile.
     */
    Completable profileConnect(String login, String password);

    Completable profileConnect(SocialNetwork network, String userId);

    Single<Boolean> profileResendVerification();

    Single<SocialNetworkInfo> profileConnectTwitter(String oAuthToken, String oAuthVerifier);

    Single<SocialNetworkInfo> profileConnectLinkedIn(String oAuthToken);

    Completable profileDisconnect(SocialNetwork network, String accountId);

    Single<SocialNetworkInfo> fetchConnectedTwitterAccount();

    Single<SocialNetworkInfo> fetchConnectedLinkedInAccount();

    Single<SocialNetworkAuth> fetchSocialAuthUrl(SocialNetwork network);

    Single<Profile> fetchProfile(String profileId);

    /**
     * The badge tags a user can put on the badge, each marked when the user's badge carries it.
     */
    Single<List<BadgeTagListItem>> fetchBadgeTags();
}
