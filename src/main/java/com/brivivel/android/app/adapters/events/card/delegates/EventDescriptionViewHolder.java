/*
 * Fills the event description row: name, date span, organizer, expandable about text, and a
 * location block with an optional map. onBindData sets the text fields, then hands the panel to
 * toggleExpansion and the location to bindLocationView. bindLocationView hides the map, or the
 * whole block, when there is nothing to show.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class EventDescriptionViewHolder extends BaseDescriptionViewHolder<Event> {

    @BindView(R.id.text_event_name) public TextView eventCardName;
    @BindView(R.id.text_event_date) public TextView eventCardDate;
    @BindView(R.id.text_event_organizer) public TextView eventOrganizer;
    @BindView(R.id.location_layout) public View locationLayout;
    @BindView(R.id.map_view) public MapView mapView;
    @BindView(R.id.text_location_venue) public TextView locationVenue;
    @BindView(R.id.text_location_address) public TextView locationAddress;

    public EventDescriptionViewHolder(View itemView) {
        super(itemView);

        // The MapView is created once per holder with no saved state, before any getMapAsync call.
        // Later binds reuse it.
        mapView.onCreate(null);
    }

    @Override
    public void onBindData(Event event) {
        EventCard card = event.card();
        Context context = itemView.getContext();

        eventCardName.setText(card.name());
        String dateSpan = TimeUtils.getDateSpan(context, card.startDate(), card.endDate());
        Utils.setValueOrHide(dateSpan, eventCardDate);

        bindOrganizer(event.organization());

        // A null or empty about hides the whole panel.
        String about = card.about();
        if (TextUtils.isEmpty(about)) {
            vExpandablePanel.setVisibility(View.GONE);
        } else {
            vExpandablePanel.setVisibility(View.VISIBLE);
            vDescription.setText(about);
            // Posted so it runs after this bind returns, once the new text is in place.
            vExpandablePanel.post(this::toggleExpansion);
        }

        bindLocationView(card);
    }

    /**
     * A null organizer hides the line; otherwise the organizer's name is shown.
     */
    private void bindOrganizer(EventOrganizer organizer) {
        if (organizer == null) {
            eventOrganizer.setVisibility(View.GONE);
        } else {
            eventOrganizer.setVisibility(View.VISIBLE);
            eventOrganizer.setText(organizer.name());
        }
    }

    private void bindLocationView(EventCard card) {
        Utils.setValueOrHide(card.venue(), locationVenue);
        Utils.setValueOrHide(card.address(), locationAddress);

        // Coordinates of exactly 0,0 count as no location, so the map is hidden. The block stays
        // only if setValueOrHide left the venue or the address visible. Lat 0 with lng 12 still
        // shows the map.
        if (card.lat() == 0 && card.lng() == 0) {
            mapView.setVisibility(View.GONE);

            boolean isLocationInfoShown = locationVenue.getVisibility() == View.VISIBLE
                    || locationAddress.getVisibility() == View.VISIBLE;

            if (!isLocationInfoShown) {
                locationLayout.setVisibility(View.GONE);
                return;
            }
        } else {
            mapView.setVisibility(View.VISIBLE);
            mapView.getMapAsync(googleMap -> {
                // Holders are reused across events, so old markers are cleared before the new one
                // is added. Gestures are off, so the map only displays the point.
                googleMap.clear();

                UiSettings uiSettings = googleMap.getUiSettings();
                uiSettings.setAllGesturesEnabled(false);

                LatLng marker = new LatLng(card.lat(), card.lng());
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(marker));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(marker);
                googleMap.addMarker(markerOptions);
            });
        }

        locationLayout.setVisibility(View.VISIBLE);
    }
}
