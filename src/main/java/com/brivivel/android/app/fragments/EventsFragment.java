/*
 * Shows the events of one list type, taken from EventsListParams, with the events, reload spinner
 * and empty text driven by EventsLocalListPresenterImpl and the toolbar colors by
 * ColorsPresenterImpl. onViewCreated wires the toolbar, adapter and pull to refresh before the
 * presenters attach. Both presenters are attached from onStart until onStop, and this fragment
 * answers their view callbacks. A tap on a row goes through onEventClicked, and a row's close
 * action goes to the presenter's checkout.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.EventsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * Full events list (EVENTS_LIST, EventsListParams): the events of one list type, pull to refresh,
 * a tap opens the event (checked in) or its card, and the attended list checks out of an event.
 */
public class EventsFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        EventsLocalListPresenter.View, ColorsPresenter.View {

    @Inject
    String appId;

    @Inject
    ColorsPresenterImpl colorsPresenter;

    @Inject
    EventsLocalListPresenterImpl eventsListPresenter;

    @Inject
    SharedPreferences mGlobalPrefs;

    @Inject
    KeenHelper keenHelper;

    Toolbar toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView emptyText;
    EventsAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        // The fields are filled by a flavour app component made from the stage component, not by
        // the stage component itself.
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_events_list;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * Casts the params the fragment was opened with, so params of any other class fail here with a
     * ClassCastException.
     */
    public EventsListParams listParams() {
        return (EventsListParams) getParams();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        emptyText = view.findViewById(R.id.empty_text);
        toolbar.setTitle(titleOf(listParams().type()));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        adapter = new EventsAdapter(getActivity());
        adapter.setEventClickAction(this::onEventClicked);
        // The close action calls the presenter's checkout directly; whether rows show that action
        // follows showCheckout of the params.
        adapter.setEventCloseAction(eventsListPresenter::checkoutEvent);
        adapter.setShowClose(listParams().showCheckout());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // A pull asks the presenter to refresh, and the spinner stays on until the presenter calls
        // setReloading(false).
        swipeRefreshLayout.setOnRefreshListener(eventsListPresenter::refresh);
    }

    @Override
    public void onStart() {
        super.onStart();
        colorsPresenter.attachView(this);
        eventsListPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaches in the reverse order of onStart, before super.onStop runs.
        eventsListPresenter.detachView();
        colorsPresenter.detachView();
        super.onStop();
    }

    /**
     * Any type other than FEATURED, VISITED or UPCOMING gets the past events title.
     */
    private int titleOf(Type type) {
        switch (type) {
            case FEATURED:
                return R.string.title_featured_events;
            case VISITED:
                return R.string.title_your_events;
            case UPCOMING:
                return R.string.title_upcoming_events;
            default:
                return R.string.title_past_events;
        }
    }

    /**
     * As on the events home: a checked-in event the user may open opens, one without access
     * alerts, any other shows its card.
     */
    private void onEventClicked(Event event) {
        // Example: an event with checkedIn false and access true fails the first two tests, so its
        // profile open is reported and its card is shown.
        if (event.checkedIn() && event.access()) {
            // The open is recorded in the global prefs before the event's activity is started.
            Utils.eventOpened(event.id(), mGlobalPrefs);
            startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
        } else if (!event.access()) {
            Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
        } else {
            keenHelper.reportOpenEventProfile(event.id());
            contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
        }
    }

    @Override
    public Type getViewType() {
        // Reads the type from the params on each call, so it always matches the title set in
        // onViewCreated.
        return listParams().type();
    }

    @Override
    public void setReloading(boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    @Override
    public void showEmptySearch(boolean show, String searchString) {
        // The text changes only when showing; hiding just sets the view to GONE and keeps the old
        // text.
        if (show) {
            emptyText.setText(getString(R.string.no_results_found_for_s, searchString));
        }
        emptyText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState(boolean show) {
        // This method and showEmptySearch share emptyText, so the later call wins:
        // showEmptyState(false) also hides a no-results message.
        if (show) {
            emptyText.setText(R.string.events_list_empty);
        }
        emptyText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderEvents(List<Event> events) {
        adapter.setEvents(events);
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // Only the toolbar is recolored; the list keeps its own colors.
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());
    }
}
