/*
 * Shows a home screen with four horizontal groups of event cards (featured, attended, upcoming and
 * past), filled by EventsPresenter through the EventsPresenter.View callbacks. onViewCreated
 * builds one adapter per group, sends card taps to the presenter and sends each group's "show all"
 * to an events-list screen. onStart attaches the presenter and a notifications view that writes
 * the unread count onto the drawer icon; onStop detaches both. Swipe-to-refresh turns off when the
 * app bar leaves its expanded position or a card group starts scrolling, and turns back on when
 * either comes to rest. setupToolbar and the adapter setup in onViewCreated must run before
 * onStart, because setAppColors and the counter callback use navigationIcon and featuredAdapter.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.events.BaseEventCardAdapter;
import com.brivivel.android.app.adapters.events.FeaturedEventCardAdapter;
import com.brivivel.android.app.adapters.events.SimpleEventCardAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Home screen with the featured, attended, upcoming and past events groups.
 */
public class EventsHomeFragment extends BaseAppFragment implements ParametrizedFragment,
        EventsPresenter.View, AppStageInjectable, AppBarLayout.OnOffsetChangedListener {

    /**
     * Passed to Utils.eventOpened each time an event is opened.
     */
    @Inject
    @ForApplication
    public SharedPreferences mGlobalPrefs;

    /**
     * Passed into the open-event intent along with the event id.
     */
    @Inject @AppId public String appId;

    @Inject public EventsPresenter presenter;
    /**
     * Only its current state is read, once per onStart, to colour the toolbar and featured cards.
     */
    @Inject public Cursor<AppearanceSettings.Colors> colorsCursor;
    @Inject public NotificationsPresenter notificationsPresenter;
    @Inject public KeenHelper keenHelper;
    @Inject public AppMetadataHelper appMetadataHelper;

    /**
     * Null until setupToolbar runs. The notifications callback then sets its counter, and
     * setAppColors tints it.
     */
    public CounterDrawableWrapper navigationIcon;

    @BindView(R.id.header_view) public HeaderView headerView;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.empty_layout) public View emptyLayout;
    @BindView(R.id.swipe_layout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appbar) public AppBarLayout appBarLayout;

    @BindView(R.id.events_container) public View eventsContainer;
    @BindView(R.id.featured_events) public HorizontalCardsGroup featuredEventsGroup;
    @BindView(R.id.your_events) public HorizontalCardsGroup yourEventsGroup;
    @BindView(R.id.upcoming_events) public HorizontalCardsGroup upcomingEventsGroup;
    @BindView(R.id.past_events) public HorizontalCardsGroup pastEventsGroup;

    /**
     * Created in onViewCreated. The featured adapter must exist before onStart calls setAppColors
     * on it.
     */
    public FeaturedEventCardAdapter featuredAdapter;
    public SimpleEventCardAdapter yourAdapter;
    public SimpleEventCardAdapter upcomingAdapter;
    public SimpleEventCardAdapter pastAdapter;

    public EventsHomeFragment() {
    }

    public static EventsHomeFragment newInstance() {
        return new EventsHomeFragment();
    }

    @Override // ParametrizedFragment
    public ContentParams getParams() {
        // Returns the interface's default params; this screen adds none of its own.
        return ParametrizedFragment.super.getParams();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_events_home;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    private void onEventClicked(final Event event) {
        presenter.onEventClicked(event);
    }

    /**
     * Shows at most five cards; the group offers "show all" when there are more.
     */
    private void setEventsToList(List<Event> events, final BaseEventCardAdapter adapter, final HorizontalCardsGroup group) {
        // The total is taken before truncation, so the group can report the full count. With 8
        // events it shows 5 cards, hasMore is true and the group gets 8. With exactly 5 events
        // nothing is cut and hasMore stays false.
        final int total = events.size();
        boolean hasMore = false;

        if (events.size() > 5) {
            hasMore = true;
            // subList returns a view backed by the presenter's list, not a copy.
            events = events.subList(0, 5);
        }

        adapter.setEvents(events);

        // An empty list hides the whole group. A list with one to five events shows it.
        group.setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);

        adapter.showAll(hasMore);
        group.showAll(hasMore, total);
    }

    private void setupSwipeToRefresh() {
        // The presenter reports the refresh state back through setReloading.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefreshed());
        swipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );
    }

    private void setupToolbar() {
        // Kept in a field so the unread counter and the tint can be updated later.
        navigationIcon = Utils.getNavigationDrawerIcon(getBaseActivity());
        toolbar.setNavigationIcon(navigationIcon);
        // The cast requires the host activity to be a BaseNavigationDrawerActivity. Any other host
        // throws ClassCastException when the icon is tapped.
        toolbar.setNavigationOnClickListener((view) -> {
            ((BaseNavigationDrawerActivity)getBaseActivity()).openLeftMenu();
        });
        toolbar.setTitle(appMetadataHelper.getApplicationName());
    }

    @Override // AppStageInjectable
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the bar is fully expanded. Any other offset, such as -120 while it
        // collapses, turns pull-to-refresh off.
        boolean appBarExpanded = verticalOffset == 0;
        swipeRefreshLayout.setEnabled(appBarExpanded);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed here because onResume adds it, so the listener is only registered while the
        // fragment is resumed.
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter may push data as soon as it is attached. The views and adapters from
        // onViewCreated are already in place at this point.
        presenter.attachView(this);

        // Colours are applied from the cursor's state at each start.
        setAppColors(colorsCursor.getState());

        // A fresh anonymous view is attached on each start. onStop detaches it.
        notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
            @Override
            public void showTotalCount(final int count) {
                navigationIcon.setCounterValue(count);
            }
        });
    }

    @Override
    public void onStop() {
        // Both presenters are detached before super.onStop, mirroring the order of attachment in
        // onStart.
        presenter.detachView();
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSwipeToRefresh();
        setupToolbar();

        // The featured adapter receives the screen width in pixels (the x of the screen size).
        featuredAdapter = new FeaturedEventCardAdapter(getActivity(), Utils.getScreenSize(getActivity()).x);
        yourAdapter = new SimpleEventCardAdapter(getActivity());
        upcomingAdapter = new SimpleEventCardAdapter(getActivity());
        pastAdapter = new SimpleEventCardAdapter(getActivity());

        // The three lists are parallel and must stay in the same order. For example, index 1 pairs
        // yourAdapter with yourEventsGroup and the attended-events params.
        final List<BaseEventCardAdapter> adapters = Arrays.asList(
                featuredAdapter, yourAdapter, upcomingAdapter, pastAdapter
        );

        final List<HorizontalCardsGroup> groups = Arrays.asList(
                featuredEventsGroup, yourEventsGroup, upcomingEventsGroup, pastEventsGroup
        );

        final List<EventsListParams> paramsList = Arrays.asList(
                EventsListParams.featuredEvents(), EventsListParams.attendedEvents(),
                EventsListParams.upcomingEvents(), EventsListParams.pastEvents()
        );

        for (int i = 0; i < adapters.size(); i++) {
            final BaseEventCardAdapter adapter = adapters.get(i);
            final HorizontalCardsGroup group = groups.get(i);
            final EventsListParams params = paramsList.get(i);

            // One action serves both the adapter's show-all card and the group's own show-all
            // control. It opens the events list with this group's params.
            Action0 allAction = () -> contentSwitcher().switchContent(ContentTypes.EVENTS_LIST, params);

            adapter.setEventCardAction((event) -> presenter.onEventClicked(event));
            adapter.setShowAllAction(allAction);

            group.setAdapter(adapter);
            group.setShowAllAction(allAction);
            group.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Pull-to-refresh is off while a group scrolls horizontally and comes back on
                    // when that group reaches SCROLL_STATE_IDLE.
                    swipeRefreshLayout.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
                }
            });

            // Wrapping the listener removal in a Subscription lets it be added to
            // removeOnDestroyView with the other teardown work for the view.
            Subscription subscription = Subscriptions.create(() -> group.removeOnScrollListener());
            removeOnDestroyView.add(subscription);
        }
    }

    @Override
    public void openEvent(final Event event) {
        // The opening is recorded in the global preferences before the event activity starts.
        Utils.eventOpened(event.id(), mGlobalPrefs);
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
    }

    @Override
    public void openEventCardScreen(final Event event) {
        // The analytics report is sent before the screen switches to the event card.
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
    }

    @SuppressLint("RestrictedApi")
    public void setAppColors(final AppearanceSettings.Colors colors) {
        featuredAdapter.setColors(colors);

        navigationIcon.setTint(colors.foreground());
        toolbar.setTitleTextColor(colors.text());
        MenuTint.colorIcons(toolbar, colors.foreground());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void setAppearance(final Appearance appearance, final AppearanceSettings.Colors colors) {
        // The header is bound as optional and may be null. A null appearance leaves the current
        // header content as it is.
        if(headerView != null && appearance != null) {
            EventContainerHeaderContentImpl content = new EventContainerHeaderContentImpl(getContext(),appearance, colors);
            headerView.setContent(content);
        }

    }

    @Override
    public void setFeaturedEvents(final List<Event> events) {
        setEventsToList(events, featuredAdapter, featuredEventsGroup);
    }

    @Override
    public void setIsEmpty(final boolean empty) {
        // The empty layout and the events container are always shown one at a time.
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        eventsContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPastEvents(final List<Event> events) {
        setEventsToList(events, pastAdapter, pastEventsGroup);
    }

    @Override
    public void setReloading(final boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    @Override
    public void setUpcomingEvents(final List<Event> events) {
        setEventsToList(events, upcomingAdapter, upcomingEventsGroup);
    }

    @Override
    public void setYourEvents(final List<Event> events) {
        setEventsToList(events, yourAdapter, yourEventsGroup);
    }

    @Override
    public void showAccessAlert() {
        Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
    }

    @Override
    public void showError() {
        // getView must be non-null here, so this is only valid while the fragment's view exists.
        final Snackbar snackbar = Snackbar.make(getView(), R.string.loading_error, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
