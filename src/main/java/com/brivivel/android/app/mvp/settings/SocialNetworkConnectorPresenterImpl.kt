/*
 * Drives a social-network OAuth flow for a settings view. authorize asks the profile provider for
 * auth info and hands its URL to the view. connect later receives the redirect URI, checks its
 * host, reads the network-specific query parameters and asks the provider to link the account.
 * Each network call runs in a launched coroutine, and every outcome goes back through the nullable
 * view.
 */
package com.brivivel.android.app.mvp.settings

import android.net.Uri

import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.model.profile.SocialNetworkInfo
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.await

import kotlinx.coroutines.launch

class SocialNetworkConnectorPresenterImpl(
        private val userProfileProvider: UserProfileProvider
) : BasePresenterKt<SocialNetworkConnectorPresenter.View>(), SocialNetworkConnectorPresenter {

    /**
     * LinkedIn redirects carry a "code" parameter. Without it, the provider is never called and
     * the view hears that permissions were not granted.
     */
    private fun connectLinkedIn(callbackUri: Uri) {
        launch {
            val code = callbackUri.getQueryParameter("code")
            if (code != null) {
                safeConnect {
                    connectLinkedIn(code).await()
                }
            } else {
                view?.onSocialPermissionsNotGranted()
            }
        }
    }

    /**
     * Twitter needs both oauth_token and oauth_verifier. Missing either counts as permissions not
     * granted.
     */
    private fun connectTwitter(callbackUri: Uri) {
        launch {
            val token = callbackUri.getQueryParameter("oauth_token")
            val verifier = callbackUri.getQueryParameter("oauth_verifier")
            if (token != null && verifier != null) {
                safeConnect {
                    connectTwitter(token, verifier).await()
                }
            } else {
                view?.onSocialPermissionsNotGranted()
            }
        }
    }

    // Only callbacks coming back to the expected host are handled.
    private inline fun connect(callbackUri: Uri, connectAction: (Uri) -> Unit): Boolean {
        val uri = callbackUri.takeIf { callbackUri.host == "callback.example" }
        return if (uri != null) {
            connectAction(uri)
            true
        } else {
            false
        }
    }

    /**
     * Being inline lets the lambda call the suspending await from the caller's coroutine. Any
     * thrown failure becomes a connection-error callback instead of propagating.
     */
    private inline fun safeConnect(connectAction: UserProfileProvider.() -> SocialNetworkInfo) {
        userProfileProvider.runCatching { connectAction(this) }
                .onSuccess { view?.onSocialNetworkConnected(it) }
                .onFailure { view?.onSocialNetworkConnectionError() }
    }

    /**
     * Every failure, whether fetching or awaiting, is reported to the view as auth info not found.
     */
    override fun authorize(network: SocialNetwork) {
        launch {
            userProfileProvider
                    .runCatching { fetchSocialNetworkAuthInfo(network).await() }
                    .onSuccess { view?.onAuthorize(it.url) }
                    .onFailure { view?.onSocialAuthInfoNotFound() }
        }
    }

    /**
     * True only means the host matched and work was launched. The connection itself finishes
     * later; other networks or hosts give false.
     */
    override fun connect(network: SocialNetwork, authCallbackUri: Uri): Boolean = when (network) {
        SocialNetwork.twitter -> connect(authCallbackUri) { connectTwitter(it) }
        SocialNetwork.linkedin -> connect(authCallbackUri) { connectLinkedIn(it) }
        else -> false
    }
}
