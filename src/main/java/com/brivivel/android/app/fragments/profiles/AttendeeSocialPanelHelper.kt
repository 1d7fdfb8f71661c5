/*
 * Drives a profile's social panel. Each of the three buttons reports its network through
 * onSocialButtonClick. update() shows the panel only when some network is connected, and then
 * shows just the matching buttons.
 */
package com.brivivel.android.app.fragments.profiles

import android.view.View
import android.widget.ImageView

import com.brivivel.android.app.R
import com.brivivel.android.app.model.SocialNetwork

class AttendeeSocialPanelHelper(private val socialPanel: View) {
    /**
     * Read at click time, so it can be set or replaced after construction; while it is null,
     * clicks do nothing.
     */
    var onSocialButtonClick: ((SocialNetwork) -> Unit)? = null

    private val facebookButton: ImageView = socialPanel.findViewById(R.id.attendee_facebook)
    private val twitterButton: ImageView = socialPanel.findViewById(R.id.attendee_twitter)
    private val linkedinkButton: ImageView = socialPanel.findViewById(R.id.attendee_linkedin)

    init {
        facebookButton.setOnClickListener { onSocialButtonClick?.invoke(SocialNetwork.facebook) }
        twitterButton.setOnClickListener { onSocialButtonClick?.invoke(SocialNetwork.twitter) }
        linkedinkButton.setOnClickListener { onSocialButtonClick?.invoke(SocialNetwork.linkedin) }
    }

    private fun updateButtonState(network: SocialNetwork, connectedNetworks: Set<SocialNetwork>) {
        // Each button is toggled independently: VISIBLE if its network is in the set, GONE
        // otherwise.
        val visibility  = if (connectedNetworks.contains(network)) View.VISIBLE else View.GONE
        when (network) {
            SocialNetwork.facebook -> facebookButton.visibility = visibility
            SocialNetwork.twitter -> twitterButton.visibility = visibility
            SocialNetwork.linkedin -> linkedinkButton.visibility = visibility
        }
    }

    /**
     * For example, {twitter} shows the panel and the twitter button, and hides the facebook and
     * linkedin buttons. An empty set hides only the panel and leaves the buttons' own visibility
     * as it was.
     */
    fun update(connectedNetworks: Set<SocialNetwork>) {
        if (connectedNetworks.isEmpty()) {
            socialPanel.visibility = View.GONE
        } else {
            socialPanel.visibility = View.VISIBLE
            updateButtonState(SocialNetwork.facebook, connectedNetworks)
            updateButtonState(SocialNetwork.twitter, connectedNetworks)
            updateButtonState(SocialNetwork.linkedin, connectedNetworks)
        }
    }
}
