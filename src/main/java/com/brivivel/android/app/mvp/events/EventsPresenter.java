/*
 * Declares the presenter and view for the main events screen. The view receives four separate
 * event lists (featured, yours, upcoming, past), the appearance with its colors, and empty,
 * reloading and error states. It also has openEvent, openEventCardScreen and showAccessAlert,
 * while the presenter takes only onRefreshed and onEventClicked.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface EventsPresenter extends Presenter<EventsPresenter.View> {

    interface View {
        void setIsEmpty(boolean empty);
        void setReloading(boolean reloading);
        void showError();
        void setAppearance(Appearance appearance, AppearanceSettings.Colors colors);
        void setFeaturedEvents(List<Event> events);
        void setYourEvents(List<Event> events);
        void setUpcomingEvents(List<Event> events);
        void setPastEvents(List<Event> events);
        void openEvent(Event event);
        void openEventCardScreen(Event event);
        void showAccessAlert();
    }

    void onRefreshed();

    void onEventClicked(Event event);
}
