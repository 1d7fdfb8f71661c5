/*
 * Hosts the schedule screen as a passive view of SchedulePresenter. The presenter is attached in
 * onStart, detached in onStop, and pushes state in through the render and show methods. User
 * actions are forwarded back to it: page swipes, mode tabs, pull to refresh, card taps and toolbar
 * items. onViewCreated builds the adapter, the filter tabs, the menu items and
 * nowButtonController, and every render method reads these, so it must run first. renderConfig
 * stores the ScheduleFeature that sessions() and openFilter read later. notificationMode records
 * which notification the card shows, so that a tap hides the right one.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.schedule.ScheduleDaysAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilterData;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.mvp.schedule.NotificationMode;
import com.brivivel.android.app.mvp.schedule.ScheduleViewPosition;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Cursor;

import app.adapters.reminder.ScheduleScrollHelpers;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Schedule feature screen, opened by the drawer with the feature id (ARG_FEATURE_ID): one DayFragment
 * page per day under day tabs, the registration mode switcher, the notification card, pull to
 * refresh, the "now" toolbar button, the tracks filter, the bookmarks fab and, with several tickets, the
 * toolbar's Select ticket (UserTicketsBottomSheetFragment) that picks the ticket the schedule shows.
 */
public class SchedulePagerFragment extends BaseAppFragment
        implements ParametrizedFragment, AppStageInjectable, SchedulePresenter.View, ScrollableSessions {
    public Toolbar mToolbar;
    public View titleLayout;
    public TextView titleView;
    public TextView subtitleView;
    public View mNoContentView;
    public View registrationEmptyStateView;
    public ImageView registrationEmptyStateImageView;
    public TextView registrationEmptyStateTitleView;
    public TextView registrationEmptyStateSubtitleView;
    public View registrationEmptyStateButton;
    public ViewPager mViewPager;
    public SchedulePagerTabStripView mTabs;
    public FloatingActionButton mFab;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View filterContainer;
    public TabLayout filter;
    public CardView noModificationCard;
    public TextView notificationCardTextView;

    @Inject
    public NotificationsPresenter notificationsPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public SchedulePresenter presenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public String mFeatureId;
    public ScheduleDaysAdapter adapter;
    public NowButtonViewController nowButtonController;
    /**
     * Starts as HIDDEN. showNotification and hideNotification set it, and the card's click
     * listener reads it.
     */
    public NotificationMode notificationMode = NotificationMode.HIDDEN;
    /**
     * Null until the first renderConfig. sessions() dereferences it, which is why the filter item
     * stays hidden until renderConfig decides whether to show it.
     */
    public ScheduleFeature schedule;
    public MenuItem filterItem;
    public MenuItem selectTicketItem;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_schedule_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment has no arguments; the value is passed on as it is to the
        // presenter, the days adapter, the filtered list and the ticket sheet.
        mFeatureId = getArguments() == null ? null : getArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ScheduleDaysAdapter(getChildFragmentManager(), mFeatureId);
        mViewPager.setAdapter(adapter);
        mTabs.setViewPager(mViewPager);
        // On each swipe the presenter learns the new day and whether that day has sessions. The
        // same emptiness check is repeated in renderConfig for the page shown after a config
        // change.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onDaySelected(adapter.getDay(position));
                presenter.onSelectedDayEmpty(adapter.getDay(position).sessions().isEmpty());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(presenter::reload);
        // Tab order is fixed: position 0 is the full schedule and 1 is registered only. The tab
        // listener, renderScheduleMode and the empty state button all rely on this order.
        filter.addTab(filter.newTab().setText(R.string.schedule_mode_full));
        filter.addTab(filter.newTab().setText(R.string.schedule_mode_registered));
        filter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This listener also fires when renderScheduleMode selects a tab in code, so the
                // presenter receives the mode it just rendered. renderScheduleMode only selects
                // when the tab differs, which limits this to real changes.
                presenter.updateScheduleRegistrationMode(
                        tab.getPosition() == 0 ? ScheduleMode.SHOW_FULL : ScheduleMode.SHOW_REGISTERED_ONLY);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // One card serves both notifications; notificationMode decides which of the two the tap
        // dismisses.
        noModificationCard.setOnClickListener(v -> {
            if (notificationMode == NotificationMode.NO_TICKET) {
                presenter.hideNoTicketNotification();
            } else {
                presenter.hideNoModificationNotification();
            }
        });
        // Selecting the full tab goes through the tab listener, so this ends up calling
        // updateScheduleRegistrationMode(SHOW_FULL).
        registrationEmptyStateButton.setOnClickListener(v -> filter.getTabAt(0).select());
        nowButtonController = new NowButtonViewController(requireContext(), presenter);
        // Binds the controller's own view fields from this fragment's view, so it must follow the
        // controller's creation.
        ButterKnife.bind(nowButtonController, view);
        MenuItem now = mToolbar.getMenu().add(R.string.schedule_now);
        now.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Hidden until renderNowButton makes it visible.
        now.setVisible(false);
        now.setOnMenuItemClickListener(item -> {
            nowButtonController.onNowButtonClick(mToolbar);
            return true;
        });
        // The controller keeps the item so renderNowButton can toggle its visibility.
        nowButtonController.menuItem = now;
        filterItem = mToolbar.getMenu().add(R.string.schedule_filter_tracks);
        filterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        filterItem.setVisible(false);
        filterItem.setOnMenuItemClickListener(item -> {
            openFilter();
            return true;
        });
        // Added with its own id, unlike the other two items. It stays hidden until renderConfig
        // finds at least two tickets.
        selectTicketItem = mToolbar.getMenu().add(Menu.NONE, R.id.schedule_select_ticket_item, Menu.NONE, R.string.select_ticket);
        selectTicketItem.setVisible(false);
        selectTicketItem.setOnMenuItemClickListener(item -> {
            UserTicketsBottomSheetFragment.show(mFeatureId, getChildFragmentManager());
            return true;
        });
    }

    /**
     * The filter lists the tracks of the schedule's sessions; the sessions of the tracks checked
     * open in their own list.
     */
    private void openFilter() {
        List<Track> tracks = ScheduleFiltersHelper.getUniqueTracks(sessions(), schedule, requireContext());
        String[] names = new String[tracks.size()];
        for (int i = 0; i < names.length; i++) {
            // The track whose id equals Track.NONE_ID gets a localized label instead of its own
            // name.
            names[i] = tracks.get(i).id().equals(Track.NONE_ID)
                    ? getString(R.string.schedule_filter_no_track) : tracks.get(i).name();
        }
        // Filled as boxes are toggled. Nothing starts checked, so pressing OK with no box checked
        // still opens the filtered list, with an empty set of tracks.
        ScheduleFilterData filterData = new ScheduleFilterData();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.schedule_filter_tracks)
                .setMultiChoiceItems(names, null, (dialog, which, checked) -> {
                    if (checked) {
                        filterData.getFilteredTracks().add(tracks.get(which).id());
                    } else {
                        filterData.getFilteredTracks().remove(tracks.get(which).id());
                    }
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getBaseActivity().switchContent(
                        ScheduleFilteredListFragment.newInstance(mFeatureId, filterData)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Flattens the sessions of all days, in day order. It needs schedule to be set, which only
     * renderConfig does.
     */
    private List<Session> sessions() {
        List<Session> sessions = new ArrayList<>();
        for (Day day : schedule.days()) {
            sessions.addAll(day.sessions());
        }
        return sessions;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached in onStart and detached in onStop, so presenter callbacks arrive
        // only between these two calls.
        presenter.attachView(this, mFeatureId);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void renderFeatureName(String name) {
        titleView.setText(name);
    }

    @Override
    public void renderContainer(boolean visible) {
        swipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTabs.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only visibility is applied; tooltipShown is ignored.
     */
    @Override
    public void renderNowButton(boolean visible, boolean tooltipShown) {
        nowButtonController.menuItem.setVisible(visible);
    }

    @Override
    public void renderConfig(ScheduleFeature schedule, boolean bookmarksAvailable) {
        this.schedule = schedule;
        filterItem.setVisible(ScheduleFiltersHelper.hasFilters(sessions(), schedule, requireContext()));
        // The adapter and tabs are reset only when the list of days changed, so a re-render with
        // the same days keeps the current page. After a reset, the tab strip reselects the pager's
        // current item.
        if (!schedule.days().equals(adapter.getDays())) {
            adapter.setDays(schedule.days());
            mTabs.setAdapter(adapter);
            mTabs.selectTab(mViewPager.getCurrentItem());
        }
        mNoContentView.setVisibility(schedule.days().isEmpty() ? View.VISIBLE : View.GONE);
        mFab.setVisibility(bookmarksAvailable ? View.VISIBLE : View.GONE);
        // Registration may be null, and the ticket picker appears only with two or more tickets.
        // For example, one ticket hides it and two tickets show it.
        selectTicketItem.setVisible(schedule.registration() != null && schedule.registration().getTickets().size() > 1);
        // Skipped when there are no days, because getDay would then have no page to return.
        if (!schedule.days().isEmpty()) {
            presenter.onSelectedDayEmpty(adapter.getDay(mViewPager.getCurrentItem()).sessions().isEmpty());
        }
    }

    @Override
    public void renderScheduleMode(ScheduleMode mode) {
        // HIDDEN hides the tabs and leaves their selection alone. Any other mode maps to tab 1 for
        // SHOW_REGISTERED_ONLY and to tab 0 otherwise. For example, SHOW_REGISTERED_ONLY while tab
        // 0 is selected selects tab 1, which fires the tab listener.
        filterContainer.setVisibility(mode == ScheduleMode.HIDDEN ? View.GONE : View.VISIBLE);
        int tab = mode == ScheduleMode.SHOW_REGISTERED_ONLY ? 1 : 0;
        if (mode != ScheduleMode.HIDDEN && filter.getSelectedTabPosition() != tab) {
            filter.getTabAt(tab).select();
        }
    }

    @Override
    public void renderLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void restoreViewPosition(ScheduleViewPosition position) {
        ScheduleScrollHelpers.restorePosition(this, position, true);
    }

    @Override
    public void setCurrentDaySession(Day day, Session session, boolean byUser, boolean isCurrentDay) {
        // The last argument is true only for a non-null session that was picked by the user or
        // lies on the current day. A null session gives false whatever byUser is.
        ScheduleScrollHelpers.setCurrentDaySession(this, day, session, byUser, session != null && (byUser || isCurrentDay));
    }

    @Override
    public void hideNotification() {
        notificationMode = NotificationMode.HIDDEN;
        noModificationCard.setVisibility(View.GONE);
        registrationEmptyStateView.setVisibility(View.GONE);
    }

    @Override
    public void showNoModificationNotification(boolean selectedDayEmpty) {
        showNotification(NotificationMode.MODIFICATION_DISABLED, R.string.schedule_no_modification, selectedDayEmpty);
    }

    @Override
    public void showNoTicketNotification(boolean selectedDayEmpty) {
        showNotification(NotificationMode.NO_TICKET, R.string.schedule_no_ticket, selectedDayEmpty);
    }

    /**
     * On an empty day the registration empty state tells why, in place of the card.
     */
    private void showNotification(NotificationMode mode, int textRes, boolean selectedDayEmpty) {
        // The same text goes to both the card and the empty state, and selectedDayEmpty picks
        // which one is shown. For example, on an empty day the card is hidden and the empty state
        // shows the text with the registration subtitle.
        notificationMode = mode;
        notificationCardTextView.setText(textRes);
        noModificationCard.setVisibility(selectedDayEmpty ? View.GONE : View.VISIBLE);
        registrationEmptyStateView.setVisibility(selectedDayEmpty ? View.VISIBLE : View.GONE);
        registrationEmptyStateTitleView.setText(textRes);
        registrationEmptyStateSubtitleView.setText(R.string.schedule_registration_empty_subtitle);
    }

    @Override
    public ScheduleDaysAdapter getAdapter() {
        return adapter;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public void onPositionRestored(boolean restored) {
    }

    @Override
    public void onScrolled(boolean performScroll) {
    }
}
