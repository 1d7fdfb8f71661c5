package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The events part of the navigation drawer: the event the menu belongs to, and the way back to
 * the app's events.
 */
public interface MenuNavigationEventsPresenter extends Presenter<MenuNavigationEventsPresenter.View> {

    interface View {
        /**
         * The event whose features the menu lists; null outside an event or while it is unknown.
         */
        void setCurrentEvent(Event event);

        /**
         * Leaves the event for the app's events home (the app-level stage, no event).
         */
        void openEvents(String appId);
    }

    void onBackToEventsClicked();
}
