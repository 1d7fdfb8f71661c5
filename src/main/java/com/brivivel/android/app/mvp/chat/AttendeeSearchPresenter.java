/*
 * Contract for searching attendees. search runs a query and can leave out the user, loadMore
 * fetches further results, and filters are picked through a view dialog and then applied. The view
 * receives each loaded list with its total count and a header flag, separate loading and
 * loading-more states, errors, and the filter in force.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface AttendeeSearchPresenter extends Presenter<AttendeeSearchPresenter.View> {

    interface View {
        void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean showHeaders);
        void onAttendeesLoadingError(Throwable error);
        void onAttendeesLoading(boolean loading);
        void onAttendeesLoadingMore(boolean loading);
        void onFilteringEnabled(boolean enabled);
        void onFilterApplied(AttendeeFilter appliedFilter);
        void onSelectFilter(AttendeeAvailableFilters availableFilters, AttendeeFilter appliedFilter);
    }

    void applyFilter(AttendeeFilter selectedFilter);

    void loadMore();

    void search(String query, boolean excludeMe);

    void selectFilter();

    void setConversationId(String conversationId);
}
