package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;

import java.util.List;

/**
 * A list of the user's events, filtered by the list type the view shows.
 */
public interface EventsListPresenter {

    interface View {

        /**
         * Which events the list shows.
         */
        enum Type {
            FEATURED,
            VISITED,
            UPCOMING,
            ALL
        }

        Type getViewType();
        void setReloading(boolean reloading);
        void showEmptySearch(boolean show, String searchString);
        void showEmptyState(boolean show);
        void renderEvents(List<Event> events);
    }

    void searchBy(String searchString);

    void checkoutEvent(Event event);

    void refresh();
}
