/*
 * Wraps Facebook login and profile fetching behind callback properties that callers set before
 * use. login either reports success at once when an access token exists, or starts a
 * read-permission login through the shared LoginManager. The host must pass its activity result
 * back through onAuthResult so the callback manager can fire onLoginSuccess or onLoginFailed.
 * requestProfile then sends an asynchronous Graph "me" request and turns the JSON reply into a
 * SocialNetworkInfo for onProfileReceived.
 */
package com.brivivel.android.app.utils.social

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivivel.android.app.model.profile.SocialNetworkInfo
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

class FacebookHelper {
    /**
     * Receives login results only when onAuthResult forwards them; without that forwarding neither
     * login callback fires.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Set up once per helper: native app login with web fallback, and posts visible to everyone.
     */
    private val loginManager = LoginManager.getInstance().apply {
        loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        defaultAudience = DefaultAudience.EVERYONE
        registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onError(error: FacebookException) {
                        onLoginFailed?.invoke(error)
                    }

                    // A cancelled login calls neither callback.
                    override fun onCancel() = Unit

                    override fun onSuccess(result: LoginResult) {
                        onLoginSuccess?.invoke()
                    }
                }
        )
    }

    /**
     * The registered callback reads these properties when it fires, so they can be assigned after
     * construction.
     */
    var onLoginSuccess: (() -> Unit)? = null
    var onLoginFailed: ((error: Throwable?) -> Unit)? = null

    var onProfileReceived: ((SocialNetworkInfo) -> Unit)? = null
    var onProfileFailed: ((error: Throwable) -> Unit)? = null

    /**
     * optString turns a missing field into an empty string, so a partial reply still builds an
     * object.
     */
    private fun toSocialInfo(json: JSONObject): SocialNetworkInfo {
        val id = json.optString("id")
        val firstName = json.optString("first_name")
        val lastName = json.optString("last_name")
        val profileUrl = json.optString("link")
        val companyName = json.optString("work")

        // Silhouette pictures are Facebook's placeholder avatars and are ignored
        val pictureData = json.optJSONObject("picture")?.optJSONObject("data")
        val pictureUrl = pictureData?.let {
            // is_silhouette defaults to true, so a picture entry without that flag is dropped as
            // well.
            if (!it.optBoolean("is_silhouette", true)) it.optString("url") else ""
        }.orEmpty()

        return SocialNetworkInfo(id, pictureUrl, firstName, lastName, profileUrl, company = companyName)
    }

    fun logout() {
        loginManager.logOut()
    }

    fun onAuthResult(requestCode: Int, resultCode: Int, data: Intent?) =
            callbackManager.onActivityResult(requestCode, resultCode, data)

    fun login(fragment: Fragment) {
        // An existing token skips the login dialog and reports success synchronously.
        if (AccessToken.getCurrentAccessToken() != null) {
            onLoginSuccess?.invoke()
        } else {
            loginManager.logInWithReadPermissions(fragment, listOf("user_link"))
        }
    }

    /**
     * Returns false without sending anything when there is no token. True only means the request
     * was sent; the result arrives later through the profile callbacks.
     */
    fun requestProfile(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()

        if (accessToken != null) {
            GraphRequest.newMeRequest(accessToken) { data, response ->
                if (response.error == null) onProfileReceived?.invoke(toSocialInfo(data))
                else onProfileFailed?.invoke(response.error.exception)
            }.apply {
                parameters = Bundle().apply {
                    // Requests the keys that toSocialInfo reads, with the picture asked for at 200
                    // by 200.
                    putString("fields", "id,first_name,last_name,link,work, picture.width(200).height(200)")
                }
            }.executeAsync()

            return true
        }
        return false
    }
}
