/*
 * Bundles a post ID with an EnumSet of SocialNetwork values, compared field by field.
 */
package com.brivivel.android.app.providers.timeline

import com.brivivel.android.app.model.SocialNetwork

import java.util.EnumSet

data class CrossPostAction(
        val postId: String,
        val networks: EnumSet<SocialNetwork>
)
