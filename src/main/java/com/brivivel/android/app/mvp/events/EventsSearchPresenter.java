/*
 * Declares the presenter and view for searching events page by page. searchBy, reload and loadMore
 * drive the search. renderEvents receives the events with a hasMore flag, and openEvent identifies
 * an event by app id and event id strings.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface EventsSearchPresenter extends Presenter<EventsSearchPresenter.View> {

    interface View {
        void setReloading(boolean reloading);
        void setLoadingMore(boolean loadingMore);
        void showEmptySearch(boolean empty, String query);
        void renderEvents(List<Event> events, boolean hasMore);
        void showEventCodePrompt(boolean showPrompt);
        void openEvent(String appId, String eventId);
        void showAccessDenied();
        void showEventCard(Event event);
    }

    void onEventClick(Event event);

    void reload();

    void loadMore();

    void searchBy(String query);
}
