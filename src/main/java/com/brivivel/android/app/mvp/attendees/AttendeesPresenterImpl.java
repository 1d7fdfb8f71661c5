/*
 * Presents the paged attendee list. On attach it reads hub settings once, updates the bookmark
 * controller, and subscribes on the main thread to two provider streams: attendee state, filtered
 * by the precreated-profile rule and shown with the current sorting, and view state, mapped to
 * reloading, loading-more and error indicators. User actions go to the attendees provider for
 * refresh, paging and sorting, or to FlowUtils for signup, whose login action is routed to the
 * view.
 */
package com.brivivel.android.app.mvp.attendees;

import android.content.Context;

import com.brivivel.android.app.fragments.attendees.AttendeeSortingItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AttendeesPresenterImpl extends BasePresenter<AttendeesPresenter.View> implements AttendeesPresenter {

    public final Context context;
    public final AttendeesProvider attendeesProvider;
    public final FlowUtils flowUtils;
    public final FollowBookmarkController bookmarkController;
    public final AppSettingsProvider appSettingsProvider;
    /**
     * Set only in attach, so onSignupClicked needs a prior attach; streams added here end when the
     * attach subscription is unsubscribed.
     */
    public CompositeSubscription innerSubscription;

    public AttendeesPresenterImpl(Context context,
                           AttendeesProvider attendeesProvider,
                           FlowUtils flowUtils,
                           FollowBookmarkController bookmarkController,
                           AppSettingsProvider appSettingsProvider) {
        this.context = context;
        this.attendeesProvider = attendeesProvider;
        this.flowUtils = flowUtils;
        this.bookmarkController = bookmarkController;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public void attach(View viewInstance, CompositeSubscription subscription) {

        // Captured once per attach, so the list's filtering and hiding flags change only on the
        // next attach, even after refresh reloads settings.
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        final boolean showPrecreatedProfiles = hubSettings.showPrecreatedProfiles;
        final boolean hideProfileCompany = hubSettings.hideProfileCompany;
        final boolean hideProfilePosition = hubSettings.hideProfilePosition;

        // Nested inside the attach subscription so that detaching also cancels anything
        // onSignupClicked started.
        subscription.add(innerSubscription = new CompositeSubscription());

        bookmarkController.update();

        subscription.add(attendeesProvider.attendeesStateUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(state -> {
                    // precreated profiles are listed only when the hub allows it or the profile is showable
                    Observable observable = Observable.from(state.attendees())
                            .filter(attendee -> showPrecreatedProfiles || attendee.isPrecreatedShowable()).toList();
                    // Observable.from over the attendee list completes at once, so
                    // toBlocking().single() returns the filtered list synchronously; e.g. three
                    // attendees, one with isPrecreatedShowable false and showPrecreatedProfiles
                    // false, yield two.
                    List<Attendee> attendeesList = (List) observable.toBlocking().single();
                    viewInstance.showAttendeeList(attendeesList, state.sorting(), hideProfileCompany, hideProfilePosition);
                }
        ));

        subscription.add(attendeesProvider.viewStates().observeOn(AndroidSchedulers.mainThread()).subscribe(viewState -> {
            viewInstance.setReloading(viewState.loading(), viewState.hasData());
            viewInstance.setLoadingMore(viewState.loadingMore());
            // Any non-null error in the view state shows the error indicator; a null error hides
            // it.
            viewInstance.showError(viewState.error() != null);
        }));
    }

    @Override
    public void refresh() {
        // Reloads both attendee data and hub settings; the list's display flags still come from
        // the values captured at attach.
        attendeesProvider.reload();
        appSettingsProvider.reload();
    }

    @Override
    public void onAttendeeSortingChanged(AttendeeSortingItem item) {
        attendeesProvider.setSorting(item.getSorting());
        // A new sorting triggers a full reload rather than continuing to page with the old order.
        attendeesProvider.reload();
    }

    @Override
    public void onListEndReached() {
        attendeesProvider.loadMore();
    }

    /**
     * Company sorting is left out of the menu when the hub hides profile company, matching the
     * hidden company field in the list.
     */
    private boolean isSortingModeHidden(AttendeesConfig.Sorting sorting) {
        return sorting == AttendeesConfig.Sorting.company
                && appSettingsProvider.getHubSettings().hideProfileCompany;
    }

    @Override
    public void sortByClicked() {
        ArrayList<AttendeeSortingItem> sortingItems = new ArrayList<>();
        // Walks every sorting value in declaration order, marking the one the provider reports as
        // current.
        for (AttendeesConfig.Sorting sorting : AttendeesConfig.Sorting.values()) {
            if (!isSortingModeHidden(sorting)) {
                AttendeeSortingItem attendeeSortingItem = new AttendeeSortingItem(sorting.getReadableName(context), attendeesProvider.isSorting(sorting), sorting);
                sortingItems.add(attendeeSortingItem);
            }
        }
        withView(view -> view.showSortingMenu(sortingItems));
    }

    @Override
    public void onSignupClicked() {
        innerSubscription.add(
                flowUtils.loginActionRequired()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((action) -> {
                            withView(view -> view.handleLoginAction(action));
                        }));
    }
}
