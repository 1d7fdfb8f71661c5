package com.brivivel.android.app.model.timeline

import com.brivivel.android.app.model.SocialNetwork
import java.util.EnumSet

/**
 * Collects the networks whose status is "reconnect-needed". Other statuses, such as the default
 * "skipped", are left out, so the set may be empty.
 */
fun CreatePostResponse.getFailedCrossPosts(): EnumSet<SocialNetwork> {
    val res = EnumSet.noneOf(SocialNetwork::class.java)
    if (crosspostResult.twitter.status == "reconnect-needed")
        res += SocialNetwork.twitter
    if (crosspostResult.linkedin.status == "reconnect-needed")
        res += SocialNetwork.linkedin
    return res
}
