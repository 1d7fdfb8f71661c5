/*
 * Shows the attendee leaderboard as a list and passes taps, refreshes and the info menu item to an
 * injected LeaderboardPresenter, which calls back through the View methods below to set items,
 * loading, error and footer state. The presenter is attached in onStart and detached in onStop, so
 * these callbacks reach the fragment only while it is started. The adapter and item decorations
 * are created in onViewCreated, which runs before onResume, so the adapter already exists when
 * onResume uses it.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.attendees.LeaderboardAttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the attendee leaderboard.
 */
public class LeaderboardFragment extends BaseAppFragment implements LeaderboardPresenter.View, AppStageInjectable {

    /**
     * These four views are assigned by LeaderboardFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_layout)
    public View errorLayout;
    @BindView(R.id.progress_layout)
    public ProgressLayout progressLayout;

    /**
     * Both are filled by injectMembers; the presenter must be set before onStart, and the retry
     * binding also reads it when clicked.
     */
    @Inject
    public LeaderboardPresenter presenter;
    @Inject
    public FollowBookmarkController bookmarkController;

    public LeaderboardAttendeeAdapter adapter;
    /**
     * Kept as a field so setExplanationFooterVisible can remove and re-add this same instance.
     */
    public BottomItemSpaceDecoration bottomDecoration;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_leaderboard_list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the info item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendees_leaderboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here; every other item goes to the base class.
        if (item.getItemId() == R.id.menu_info) {
            presenter.onHowToGetPointsClicked();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the shared bookmark controller, then redraws every row so the rows show its
        // current state.
        bookmarkController.update();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Pairs with detachView in onStop.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop stops presenter callbacks from touching views while the
        // fragment is stopping.
        presenter.detachView();

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the same bookmarkController that onResume updates.
        adapter = new LeaderboardAttendeeAdapter(getBaseActivity(), bookmarkController);
        recyclerView.setAdapter(adapter);

        // The decoration is given 90 dp converted to pixels.
        bottomDecoration = new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90));
        recyclerView.addItemDecoration(bottomDecoration);

        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.divider_attendee_list));

        adapter.setOnItemClickListener((item) -> {
            presenter.onItemClicked(item);
        });

        swipeRefreshLayout.setOnRefreshListener(() -> presenter.reloadLeaderboard());
    }

    // LeaderboardPresenter.View

    @Override
    public void openAttendeeDetails(String attendeeId) {
        contentSwitcher().switchContent(ContentTypes.ATTENDEE,
                AttendeeParams.create(attendeeId));
    }

    @Override
    public void setError(boolean hasError) {
        errorLayout.setVisibility(hasError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExplanationFooterVisible(boolean visible) {
        // Removing first means the decoration is never added twice. With visible true it stays
        // removed and the adapter shows the footer; with false it is added back and the footer is
        // hidden, so only one of the two applies at a time.
        recyclerView.removeItemDecoration(bottomDecoration);

        if (!visible) {
            recyclerView.addItemDecoration(bottomDecoration);
        }

        adapter.setShowFooter(visible);
    }



    @Override
    public void setItems(List<LeaderboardAttendee> items) {
        adapter.swap(items);
    }

    @Override
    public void setLoading(boolean isLoading, boolean hasItems) {

        // The full progress state appears only for a first load with nothing to show. With
        // isLoading true and hasItems true the content stays visible and only the swipe spinner
        // turns.
        progressLayout.switchState((!hasItems && isLoading) ?
                ProgressLayout.State.PROGRESS :
                ProgressLayout.State.CONTENT);

        swipeRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showRatingDialog(HubSettings.LeaderboardWeights weights) {
        // A new dialog is built and shown on each call.
        new RatingDialog(getActivity(), weights).show();
    }

}
