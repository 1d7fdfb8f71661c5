/*
 * Wraps the user profile store: reads come from the cursor's current state, and writes go one of
 * two ways. Social network changes go through the profile API and then trigger a reload, while
 * setting toggles dispatch an action straight to the store. Callers can take a snapshot, a stream
 * of settled states, or a Single that waits for the first loaded profile. Settings are stored
 * inverted as disable_* keys, so the public enable and is*Enabled methods negate before
 * delegating. Reloads are dispatched only for social apps and only when none is already in
 * progress.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.data.reductor.meta.UserProfile
import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.model.profile.Profile
import com.brivivel.android.app.model.profile.SocialNetworkAuth
import com.brivivel.android.app.model.profile.SocialNetworkInfo
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.brivivel.android.app.providers.retroapi.api.ProfileApi
import com.brivivel.android.app.utils.AppMetadataHelper
import com.brivivel.android.app.utils.asFlow
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher

import kotlinx.coroutines.flow.Flow

import rx.Completable
import rx.Observable
import rx.Single

class UserProfileProvider(@ForApplication rpcApi: RpcApi,
                          @ForApplication val dispatcher: Dispatcher,
                          val userProfileCursor: Cursor<UserProfile.State>,
                          val appMetadataHelper: AppMetadataHelper) {
    /**
     * The RpcApi is assigned directly as the ProfileApi, so RpcApi has to be a subtype of it.
     */
    val profileApi: ProfileApi = rpcApi

    /**
     * Profile of every state change; requests a reload first when no profile is loaded yet.
     */
    fun profileUpdates(): Observable<Profile> {
        // Requests a load before subscribing when the store has no profile yet; reload itself
        // skips the dispatch for non-social apps or while a reload is running.
        if (profile() == null) {
            reload()
        }
        // States emitted during a reload are dropped, so subscribers only see settled states
        // mapped to their profile, which may still be null.
        return RxUtils.asObservable(userProfileCursor)
            .filter { state -> !state.reloading() }
            .map(ProfileSelector.instance<UserProfile.State, Profile>())
    }

    fun profileUpdatesFlow(): Flow<UserProfile.State> {
        return userProfileCursor.asFlow()
    }

    /**
     * Get current user profile, or null if there is none
     */
    fun profile(): Profile? {
        return userProfileCursor.state.profile()
    }

    /**
     * Current profile if present, otherwise the first non-null profile from updates
     */
    fun justProfile(): Single<Profile> {
        // Returns at once when a profile is cached. Otherwise it goes through profileUpdates,
        // which also requests a reload, and takes the first profile passing RxUtils.notNull.
        profile()?.let {profile ->
            return Single.just(profile)
        } ?: run {
            return profileUpdates().first(RxUtils.notNull).toSingle()
        }
    }

    fun connectFacebook(userId: String, metadata: String?): Completable {
        if (metadata != null) {
            // The connect call and storing the metadata under the network's metadata name run
            // together; the reload runs only after both complete, and an error from either skips
            // it.
            return Completable.merge(
                profileApi.profileConnect(SocialNetwork.facebook, userId),
                profileApi.profileSettings(SocialNetwork.facebook.metadataName, metadata)
            )
                .doOnCompleted {
                    reload()
                }
        } else {
            // Null metadata fails the returned Completable instead of throwing at call time.
            return Completable.error(IllegalArgumentException("Facebook metadata is empty"))
        }
    }

    fun connectTwitter(oAuthToken: String, oAuthTokenVerifier: String): Single<SocialNetworkInfo> {
        return profileApi.profileConnectTwitter(oAuthToken, oAuthTokenVerifier)
            .doOnSuccess {
                reload()
            }
    }

    fun connectLinkedIn(oAuthToken: String): Single<SocialNetworkInfo> {
        return profileApi.profileConnectLinkedIn(oAuthToken)
            .doOnSuccess {
                reload()
            }
    }

    fun disconnect(socialNetwork: SocialNetwork): Completable {
        // Disconnects only a network the profile reports as connected, passing the value stored
        // under the network's name in the social map; with no profile, or when not connected, the
        // Completable errors.
        return profile()?.takeIf { it.isConnectedTo(socialNetwork) }?.let { profile ->
            profileApi.profileDisconnect(socialNetwork, profile.social()[socialNetwork.name])
                .doOnCompleted {
                    reload()
                }
        } ?: Completable.error(IllegalStateException("Social network has already been disconnected"))
    }

    fun enablePushNotifications(enable: Boolean): Single<Profile> {
        // Stored inverted, so enable=true writes disable_push=false.
        return enableSetting("disable_push", !enable)
    }

    /**
     * Logs the toggle first; the Single from enableSetting is discarded here, but the dispatch
     * still happens because enableSetting performs it eagerly.
     */
    fun enableMessaging(enable: Boolean) {
        if (enable) {
            Logbook.logChatEnablePrivateMessaging()
        } else {
            Logbook.logChatDisablePrivateMessaging()
        }
        enableSetting("disable_messaging", !enable)
    }

    fun enableSounds(enable: Boolean): Single<Profile> {
        return enableSetting("disable_sounds", !enable)
    }

    fun getTwitterInfo(): Single<SocialNetworkInfo> {
        return profileApi.fetchConnectedTwitterAccount()
    }

    fun getLinkedInInfo(): Single<SocialNetworkInfo> {
        return profileApi.fetchConnectedLinkedInAccount()
    }

    fun fetchSocialNetworkAuthInfo(socialNetwork: SocialNetwork): Single<SocialNetworkAuth> {
        return profileApi.fetchSocialAuthUrl(socialNetwork)
    }

    /**
     * A missing profile or key reads as not disabled, so these report enabled by default.
     */
    fun isPushNotificationsEnabled() = !isSettingEnabled("disable_push")

    fun isSoundsEnabled() = !isSettingEnabled("disable_sounds")

    fun isMessagingEnabled() = !isSettingEnabled("disable_messaging")

    private fun enableSetting(settingName: String, enable: Boolean): Single<Profile> {
        // Dispatches only when the stored value differs; e.g. disable_push currently false with a
        // requested false sends no action.
        if (isSettingEnabled(settingName) != enable) {
            dispatcher.dispatch(UserProfile.actionsCreator.enableSetting(settingName, enable))
        }
        // With no cached profile this also requests a reload and waits for the first profile.
        return justProfile()
    }

    private fun isSettingEnabled(settingName: String): Boolean {
        // True only when the profile exists, has settings, and the stored value converts to true;
        // a missing profile, settings map or key gives false.
        return profile()?.let { profile ->
            return profile.settings()?.get(settingName)?.toBoolean() ?: false
        } ?: run {
            return false
        }
    }

    fun reload() {
        reload(userProfileCursor.state)
    }

    /**
     * Non-social apps never reload, and a reload already in progress is not dispatched again.
     */
    private fun reload(state: UserProfile.State) {
        if (appMetadataHelper.isSocial() && !state.reloading()) {
            dispatcher.dispatch(UserProfile.actionsCreator.reload())
        }
    }
}
