/*
 * Contract between the attendee list screen and its presenter. The View side receives the list
 * with its sorting and company and position hiding flags, reloading, paging and error indicators,
 * the sorting menu and login actions. The presenter side takes refresh, paging, sorting and signup
 * requests.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.fragments.attendees.AttendeeSortingItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.ArrayList;
import java.util.List;

public interface AttendeesPresenter extends Presenter<AttendeesPresenter.View> {

    interface View {
        void showAttendeeList(List<Attendee> attendees, AttendeesConfig.Sorting sorting, boolean hideCompany, boolean hidePosition);
        void setReloading(boolean reloading, boolean hasAttendees);
        void setLoadingMore(boolean loading);
        void showError(boolean show);
        void showSortingMenu(ArrayList<AttendeeSortingItem> sortingItems);
        void handleLoginAction(FlowUtils.LoginAction action);
    }

    void refresh();

    void onListEndReached();

    void onAttendeeSortingChanged(AttendeeSortingItem item);
    void sortByClicked();
    void onSignupClicked();
}
