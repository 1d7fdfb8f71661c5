/*
 * Declares the presenter and view for an event's card screen. init takes the EventCardParams. The
 * other commands take no event argument, except checkIn, which takes an isFavoritesAction flag,
 * and onCodeVerified, which takes the EventJoinResponse type that EventCodePresenter's password
 * view also receives. The view gets its results as callbacks: the event, links and intents to
 * open, login or email-verification requirements, profile updates as a string map, progress show
 * and hide, and errors.
 */
package com.brivivel.android.app.mvp.events;

import android.content.Intent;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Map;

public interface EventCardPresenter extends Presenter<EventCardPresenter.View> {

    interface View {
        void setAppColors(AppearanceSettings.Colors colors);
        void onEventReceived(Event event);
        void onBuyTickets(String link);
        void onOpenOrganization(EventOrganizer organization);
        void onOpenLocation(Intent intent);
        void onError(Throwable error);
        void onEventCodeRequested(Event event);
        void onLoginRequired(FlowUtils.LoginAction action);
        void onEmailVerificationRequired(String email);
        void onRegistrationClosed(String organizerEmail);
        void onOpenEvent(Event event, boolean isCheckin);
        void onUpdateUserProfile(Map<String, String> userProfileUpdates);
        void onShowProgress();
        void onHideProgress();
    }

    void init(EventCardParams eventCardParams);

    void buyTickets();

    void checkinIfVerified();

    void openOrganization();

    void openLocation();

    void ignoreEvent();

    void checkIn(boolean isFavoritesAction);

    void onCodeVerified(EventJoinResponse response);
}
