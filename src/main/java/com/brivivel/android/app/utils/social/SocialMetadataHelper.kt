/*
 * Converts social account details to and from a flat JSON map of strings that a profile keeps in
 * its settings under the network's metadata name. createMetadata writes that map from a
 * SocialNetworkInfo. The two getters read it back to build a profile link and a display title, and
 * return null when the profile is absent or not connected. Any parse or serialization error is
 * caught by runCatching and becomes null.
 */
package com.brivivel.android.app.utils.social

import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.model.profile.Profile
import com.brivivel.android.app.model.profile.SocialNetworkInfo
import com.fasterxml.jackson.databind.ObjectMapper

class SocialMetadataHelper(private val jsonMapper: ObjectMapper) {

    /**
     * A null input gives null; otherwise Jackson parses the text into a HashMap of strings.
     */
    private fun readMetadata(mapper: ObjectMapper, serialized: String?): HashMap<String, String>? =
            serialized?.let {
                val mapType = mapper.typeFactory.constructMapType(HashMap::class.java,
                        String::class.java, String::class.java)
                mapper.readValue<HashMap<String, String>>(serialized, mapType)
            }

    fun createMetadata(socialNetworkInfo: SocialNetworkInfo): String? {
        return runCatching {
            with(socialNetworkInfo) {
                // Nickname joins the two names with a space, so two empty names give a single
                // blank space.
                val params = hashMapOf(
                        PARAM_ID to userId,
                        PARAM_FIRST_NAME to firstName,
                        PARAM_LAST_NAME to lastName,
                        PARAM_NICKNAME to "$firstName $lastName",
                        PARAM_PROFILE_URL to profileUrl
                )
                jsonMapper.writeValueAsString(params)
            }
        }.getOrNull()
    }

    fun getSocialProfileUrl(profile: Profile?, socialNetwork: SocialNetwork): String? =
            if (profile?.isConnectedTo(socialNetwork) == true) {
                runCatching {
                    val metadata = readMetadata(jsonMapper, profile.settings()[socialNetwork.metadataName])
                    when (socialNetwork) {
                        // When no profileURL is stored, the link is built from the stored nickname
                        // instead.
                        SocialNetwork.twitter -> metadata?.get("profileURL") ?: "https://twitter.com/" + metadata?.get("nickname")
                        SocialNetwork.facebook -> metadata?.get("profileURL") ?: "https://www.facebook.com/" + metadata?.get("accountID")
                        SocialNetwork.linkedin -> metadata?.get("profileURL")
                        else -> ""
                    }
                            ?.takeUnless { it.isBlank() }
                }.getOrNull()
            } else null

    fun getSocialTitle(profile: Profile?, socialNetwork: SocialNetwork): String? =
            if (profile?.isConnectedTo(socialNetwork) == true) {
                runCatching {
                    val metadata = readMetadata(jsonMapper, profile.settings()[socialNetwork.metadataName])
                    (metadata?.get("nickname")?.takeUnless { it.isBlank() }
                            ?: "${metadata?.get("first_name")} ${metadata?.get("last_name")}")
                            .takeUnless { it.isBlank() }
                }.getOrNull()
            } else {
                null
            }

    companion object {
        /**
         * The getters read these same keys back by their literal values.
         */
        const val PARAM_ID = "accountID"
        const val PARAM_NICKNAME = "nickname"
        const val PARAM_FIRST_NAME = "first_name"
        const val PARAM_LAST_NAME = "last_name"
        const val PARAM_PROFILE_URL = "profileURL"
    }
}
