/*
 * Shows the attendee list as the view of AttendeesPresenter, which is attached from onStart to
 * onStop and pushes rows, loading states, errors, the sort menu and login steps back through the
 * View methods. Row taps, menu items, pull-to-refresh, retry and sign-up are passed on to the
 * presenter or to content navigation. Paging runs through checkListEnd, called on every scroll and
 * every global layout, which calls onListEndReached once per item count. endReachedAtCount holds
 * that count, and setReloading resets it so a fresh list can ask again.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.attendees.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * List of the event's attendees, the people page of the attendees host: sorted and grouped by the
 * chosen badge field, loads the next page at its end, refreshes on a pull, and offers the sign-up
 * that puts the user in the list.
 */
public class AttendeeFragment extends BaseAppFragment implements AppStageInjectable, AttendeesPresenter.View {
    /**
     * Filled by injectMembers when BaseAppFragment.onAttach finds the activity's stage component;
     * the adapter gets it, and onResume refreshes it.
     */
    @Inject
    public FollowBookmarkController mBookmarkController;
    /**
     * Attached to this view only between onStart and onStop, but the click handlers here call it
     * whenever they fire.
     */
    @Inject
    public AttendeesPresenter presenter;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeLayout;
    public ProgressLayout progressLayout;
    public View errorLayout;
    /**
     * The footer spinner for next-page loads, switched by setLoadingMore; reloads use the swipe
     * indicator instead.
     */
    public View loadingMore;
    public AttendeeAdapter adapter;
    /**
     * The item count the end of the list last asked for more at; it asks again once more came.
     */
    public int endReachedAtCount = -1;
    /**
     * Kept in a field so onDestroyView removes the same listener instance it added; a new method
     * reference would not match the registered one.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener listEndLayoutListener = this::checkListEnd;

    @Override
    public void injectMembers(AppStageComponent component) {
        // Uses the component's inject overload for this type, which fills the @Inject fields
        // above.
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendees, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sort goes to the presenter, which answers through showSortingMenu; search opens the
        // filtered list with an empty filter.
        if (item.getItemId() == R.id.attendees_sort) {
            presenter.sortByClicked();
            return true;
        } else if (item.getItemId() == R.id.attendees_search) {
            contentSwitcher().switchContent(ContentTypes.ATTENDEE_FILTERED_LIST,
                    AttendeeFilteredListParams.create(AttendeeFilter.empty()));
            return true;
        }
        // Any other item goes to the base handling, which returns false when nothing handles it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        progressLayout = view.findViewById(R.id.progress_layout);
        errorLayout = view.findViewById(R.id.error_layout);
        loadingMore = view.findViewById(R.id.progress);

        // A new adapter for each view; rows appear only once showAttendeeList fills it.
        adapter = new AttendeeAdapter(getActivity(), mBookmarkController);
        // A row opens the attendee screen by the attendee's id.
        adapter.setOnItemClickListener(attendee -> contentSwitcher().switchContent(ContentTypes.ATTENDEE,
                AttendeeParams.create(attendee.id())));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Checks on every scroll event; the layout listener below covers a list too short to
        // scroll at all.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                checkListEnd();
            }
        });
        // Removed again in onDestroyView with the same instance.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(listEndLayoutListener);

        // Pull-to-refresh and the error view's retry both reload through the presenter, which
        // reports back through setReloading.
        swipeLayout.setOnRefreshListener(() -> presenter.refresh());
        view.findViewById(R.id.retry).setOnClickListener(v -> presenter.refresh());
        view.findViewById(R.id.sign_up_button).setOnClickListener(v -> presenter.onSignupClicked());
    }

    /**
     * Asks for the next page once the last row shows, by scrolling or because the list is short.
     */
    public void checkListEnd() {
        int count = adapter.getItemCount();
        // Example: with 20 rows and row 19 visible, endReachedAtCount becomes 20 and one request
        // goes out. Later scrolls and layouts at 20 rows do nothing until the list grows, say to
        // 40, or setReloading sets -1 again. An empty list never asks.
        if (recyclerView != null && count > 0 && count != endReachedAtCount
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= count - 1) {
            endReachedAtCount = count;
            presenter.onListEndReached();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks may have changed while the list was hidden.
        mBookmarkController.update();
        // Rebinds every row so the bookmark state the controller now holds is shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Has to happen before the view goes, or the layout listener would outlive it.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(listEndLayoutListener);
        super.onDestroyView();
    }

    // AttendeesPresenter.View

    @Override
    public void showAttendeeList(List<Attendee> attendees, AttendeesConfig.Sorting sorting, boolean hideCompany, boolean hidePosition) {
        // The presenter says what to hide and the adapter takes what to show, hence the negation.
        adapter.showCompany(!hideCompany);
        adapter.showPosition(!hidePosition);
        adapter.attendeeSorting = sorting;
        adapter.setItems(attendees);
    }

    @Override
    public void setReloading(boolean reloading, boolean hasAttendees) {
        // Only a first load with nothing to show takes the whole screen.
        progressLayout.switchState(reloading && !hasAttendees ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
        // Cases: reloading with no rows shows full-screen progress and no spinner; reloading with
        // rows keeps the content and spins the swipe indicator; not reloading shows the content
        // with no spinner.
        swipeLayout.setRefreshing(reloading && hasAttendees);
        if (reloading) {
            // A reload starts the paging check over, so the new first page can ask for more even
            // when its count equals the last one asked at.
            endReachedAtCount = -1;
        }
    }

    @Override
    public void setLoadingMore(boolean loading) {
        loadingMore.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(boolean show) {
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSortingMenu(ArrayList<AttendeeSortingItem> sortingItems) {
        // The sheet takes a Kotlin function that returns Unit, hence Unit.INSTANCE.
        AttendeeSortingBottomSheet.show(getChildFragmentManager(), sortingItems).setOnItemClick(item -> {
            presenter.onAttendeeSortingChanged(item);
            return Unit.INSTANCE;
        });
    }

    /**
     * A user without a profile logs in or signs up, one whose profile lacks what the event needs
     * completes it; once signed in the list is loaded again, now with the user in it.
     */
    @Override
    public void handleLoginAction(FlowUtils.LoginAction action) {
        // Any other action needs no step from the user, so the list is simply reloaded.
        switch (action) {
            case LOGIN:
                contentSwitcher().switchContent(ContentTypes.LOGIN, SignUpParams.create());
                break;
            case COMPLETE_PROFILE:
                contentSwitcher().switchContent(ContentTypes.UPDATE_PROFILE, UpdateProfileParams.create());
                break;
            default:
                presenter.refresh();
                break;
        }
    }
}
