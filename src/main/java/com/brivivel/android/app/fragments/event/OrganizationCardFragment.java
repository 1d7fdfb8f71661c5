/*
 * The card has no fetch of its own for the organization. It subscribes to the events provider's
 * stream of all events. On each emission, on the main thread, it keeps the events whose organizer
 * id matches the id in the params, and takes the organizer's details from those events. The
 * subscription is held in removeOnDestroyView, next to the views it updates. Toolbar colors are
 * read once when the view is created.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.EventsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Card of the organization running events (ORGANIZATION_CARD, OrganizationCardParams), opened from
 * an event card's organizer: its name, logo and web site, and its events, each opening its card.
 */
public class OrganizationCardFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    public EventsProvider eventsProvider;
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public KeenHelper keenHelper;

    /**
     * These views are looked up in onViewCreated; showOrganization writes to them on every
     * emission.
     */
    public Toolbar toolbar;
    public TextView nameView;
    public TextView urlView;
    public ImageView logoView;
    public EventsAdapter eventsAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_organization_card;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        nameView = view.findViewById(R.id.organization_name);
        urlView = view.findViewById(R.id.organization_url);
        logoView = view.findViewById(R.id.organization_logo);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // getState() reads the colors once. A later appearance change does not recolor a card that
        // is already open.
        AppearanceSettings.Colors colors = colorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());

        // A tapped event opens its card from the plain event via EventCardParams.forSimpleEvent.
        eventsAdapter = new EventsAdapter(getActivity());
        eventsAdapter.setEventClickAction(event -> contentSwitcher().switchContent(ContentTypes.EVENT_CARD,
                EventCardParams.forSimpleEvent(event)));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(eventsAdapter);

        // The params must be OrganizationCardParams, or the cast throws ClassCastException.
        String organizationId = ((OrganizationCardParams) getParams()).organizationId();
        // The report is sent once per view creation, always with TYPE_EVENTS_ALL, whether or not
        // any event matches.
        keenHelper.reportShowOrganizationEvents(organizationId, KeenHelper.TYPE_EVENTS_ALL);
        // Each emission replaces the whole list by running the filter again on the full set of
        // events.
        removeOnDestroyView.add(eventsProvider.getEventsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> showOrganization(organizationId, events)));
    }

    /**
     * The organization as the known events name it, and those of its events.
     */
    private void showOrganization(String organizationId, List<Event> events) {
        // organization stays null when no event matches; the header is then left as it was.
        EventOrganizer organization = null;
        List<Event> organized = new ArrayList<>();
        for (Event event : events) {
            // Events without an organizer are skipped, so organizationId is never compared with
            // null.
            if (event.organization() != null && organizationId.equals(event.organization().id())) {
                // With several matches the last one's organizer wins. Example: events A (org X), B
                // (org Y) and C (org X) with id X give organized = [A, C], with the organizer
                // taken from C.
                organization = event.organization();
                organized.add(event);
            }
        }
        // The list is set before the null check, so an emission where the organization no longer
        // appears still empties the list.
        eventsAdapter.setEvents(organized);
        if (organization == null) {
            return;
        }
        final String url = organization.url();
        toolbar.setTitle(organization.name());
        nameView.setText(organization.name());
        urlView.setText(url);
        // A null or empty url hides the link. The click listener is still set, but a gone view
        // takes no taps.
        urlView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        urlView.setOnClickListener(v -> IntentUtils.openBrowser(getContext(), url));
        // The logo is loaded only when the icon is non-empty; otherwise logoView keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(organization.icon())) {
            PicassoProvider.get().load(organization.icon()).placeholder(R.drawable.placeholder_organization).into(logoView);
        }
    }
}
