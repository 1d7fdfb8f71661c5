/*
 * updateSocialInfo remembers the attendee and launches a coroutine on the main dispatcher. That
 * coroutine sends the view the set of networks that are both enabled in hub settings and connected
 * on the attendee's profile. showProfile later uses the remembered attendee to resolve a profile
 * URL for one network and asks the view to open it.
 */
package com.brivivel.android.app.mvp.attendees

import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.AppSettingsProvider
import com.brivivel.android.app.utils.social.SocialMetadataHelper
import kotlinx.coroutines.launch

class AttendeeSocialPanelPresenterImpl(
        private val socialMetadataHelper: SocialMetadataHelper,
        private val appSettingsProvider: AppSettingsProvider
): BasePresenterKt<AttendeeSocialPanelPresenter.View>(),
        AttendeeSocialPanelPresenter {

    private var attendee: Attendee?= null

    override fun updateSocialInfo(attendee: Attendee) {
        this.attendee = attendee
        launch {
            val connectedSocialNetworks = attendee.profile()
                    ?.let { profile ->
                        SocialNetwork.values()
                                .filter {
                                    SocialNetwork.isEnabled(it, appSettingsProvider.getHubSettings())
                                }
                                .filter {
                                    profile.isConnectedTo(it)
                                }
                                .toSet()
                    } ?: emptySet()
            view?.onSocialInfoReceived(connectedSocialNetworks)
        }
    }

    override fun showProfile(network: SocialNetwork) {
        // Does nothing before updateSocialInfo has been called, or when no URL resolves for the
        // network.
        attendee?.let {
            socialMetadataHelper.getSocialProfileUrl(it.profile(), network)?.let {
                view?.onOpenSocialProfile(it)
            }
        }
    }
}
