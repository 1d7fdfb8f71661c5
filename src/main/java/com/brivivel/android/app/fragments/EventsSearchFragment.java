/*
 * Runs a standalone event search screen. Each query emitted by the base class's searchObs goes to
 * EventsSearchPresenter.searchBy, and the presenter answers through the View callbacks to render
 * results, spinners, the empty message and the event-code prompt. The presenter and the query
 * subscription are both active only between onStart and onStop. The list asks the presenter for
 * further pages through LoadMoreScrollListener. Taps open an event card, or a find-event screen
 * for entering a code.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.EventsSearchAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventsSearchFragment extends AbstractSearchableFragment<SearchView> implements ParametrizedFragment, EventsSearchPresenter.View, AppStageInjectable {
    /**
     * Given to LoadMoreScrollListener, which uses it to decide when loadMore fires.
     */
    public static final int LOAD_MORE_THRESHOLD = 5;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.empty_text) public TextView emptyText;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.progress_wheel) public MaterialProgressView progressWheel;
    @BindView(R.id.swipe_layout) public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.enter_event_code) public View enterEventCode;

    @Inject public EventsSearchPresenter eventsSearchPresenter;
    public EventsSearchAdapter eventsSearchAdapter;
    @Inject public KeenHelper keenHelper;

    /**
     * A pixel size filled in by view binding. It is used both as the list's top and bottom padding
     * and as the gap between items.
     */
    @BindDimen(R.dimen.margin_tiny) public int marginTiny;

    /**
     * Setting a new subscription on a SerialSubscription unsubscribes the previous one. Repeated
     * starts therefore never leave two query subscriptions running, and onStop ends the current
     * one.
     */
    public SerialSubscription serialSubscription = new SerialSubscription();

    public EventsSearchFragment() {
    }

    public static void configureSearchInput(SearchView searchView) {
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS turns off the keyboard's suggestion strip for the query
        // field.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before the view is created.
        setSearchType(SearchType.STANDALONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventsSearchPresenter.attachView(this);
        // The presenter is attached first, so results for the first query already have a view to
        // go to.
        serialSubscription.set(searchObs.subscribe(s -> {
            eventsSearchPresenter.searchBy(s);
        }));
    }

    @Override
    public void onStop() {
        // Replacing the subscription with an empty one ends the query stream before the presenter
        // is detached.
        serialSubscription.set(Subscriptions.empty());
        eventsSearchPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This screen's own toolbar becomes the activity's action bar.
        getBaseActivity().setSupportActionBar(toolbar);

        emptyText.setCompoundDrawables(null, null, null, null);

        eventsSearchAdapter = new EventsSearchAdapter(getActivity());
        eventsSearchAdapter.setOnEventClickListener(eventCard -> eventsSearchPresenter.onEventClick(eventCard));

        // Tapping the code item and tapping enterEventCode both open the find-event screen with
        // findAny params.
        eventsSearchAdapter.setOnEventCodeClickListener((unused) -> contentSwitcher().switchContent(ContentTypes.FIND_EVENT, FindEventParams.findAny()));
        swipeRefreshLayout.setOnRefreshListener(() -> eventsSearchPresenter.reload());
        enterEventCode.setOnClickListener((v) -> contentSwitcher().switchContent(ContentTypes.FIND_EVENT, FindEventParams.findAny()));

        // Only top and bottom padding change to marginTiny; the start and end padding stay as they
        // were.
        recyclerView.setPaddingRelative(ViewCompat.getPaddingStart(recyclerView), marginTiny, recyclerView.getPaddingEnd(), marginTiny);
        recyclerView.setAdapter(eventsSearchAdapter);
        recyclerView.addItemDecoration(new BetweenItemsDecoration(marginTiny));
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // The cast requires the list's layout manager to be a LinearLayoutManager; any other type
        // throws ClassCastException here.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(LOAD_MORE_THRESHOLD, (LinearLayoutManager)lm) {
            @Override
            public void loadMore() {
                eventsSearchPresenter.loadMore();
            }
        });

        // searchView can be null, and the input type is applied only when it is present.
        if (searchView != null) {
            configureSearchInput(searchView);
        }
    }

    @Override
    public void openEvent(String appId, String eventId) {
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, eventId));
    }

    @Override
    public void renderEvents(List<Event> events, final boolean hasMore) {
        eventsSearchAdapter.setEvents(events, hasMore);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        // Loading more pages reuses the swipe spinner as its indicator.
        swipeRefreshLayout.setRefreshing(loadingMore);
    }

    @Override
    public void setReloading(boolean reloading) {
        // A reload shows the progress wheel instead of the swipe spinner, which is always stopped
        // first. For example, reloading=true stops the swipe spinner and shows the wheel.
        swipeRefreshLayout.setRefreshing(false);
        if (reloading) {
            progressWheel.show();
        } else {
            progressWheel.hide();
        }

    }

    @Override
    public void showAccessDenied() {
        Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
    }

    @Override
    public void showEmptySearch(boolean empty, String query) {
        // The text is set even when it stays hidden. With empty=true and an empty query, no
        // message appears but the list is still hidden.
        emptyText.setText(getString(R.string.no_results_found_for_s, query));
        emptyText.setVisibility(empty && !TextUtils.isEmpty(query) ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEventCard(Event event) {
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
    }

    @Override
    public void showEventCodePrompt(boolean showPrompt) {
        enterEventCode.setVisibility(showPrompt ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupSearchView(SearchView searchView) {
        super.setupSearchView(searchView);
        searchView.setHint(getString(R.string.search_events));
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_events_search;
    }

    @Override // ParametrizedFragment
    public ContentParams getParams() {
        return ParametrizedFragment.super.getParams();
    }

}
