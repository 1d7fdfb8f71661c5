/*
 * Contract for an attendee's social-network panel: updateSocialInfo pairs with the view's set of
 * networks to show, and showProfile pairs with the view opening a profile URL.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

import java.util.Set;

public interface AttendeeSocialPanelPresenter extends Presenter<AttendeeSocialPanelPresenter.View> {

    interface View {
        void onSocialInfoReceived(Set<SocialNetwork> socialNetworks);
        void onOpenSocialProfile(String url);
    }

    void updateSocialInfo(Attendee attendee);

    void showProfile(SocialNetwork network);
}
