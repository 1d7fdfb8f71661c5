/*
 * Delegate for the event description row. It fixes its own view type to TYPE_DESCRIPTION, inflates
 * the description layout and fills it from the Event.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.EventContentAdapter;
import com.brivivel.android.app.model.events.Event;

import java.util.List;

public class EventDescriptionDelegate extends AbstractCardDelegate<Event, RecyclerView.ViewHolder, EventDescriptionViewHolder> {

    public EventDescriptionDelegate() {
        super(EventContentAdapter.TYPE_DESCRIPTION);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent is
        // passed only to supply layout params.
        return new EventDescriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_event_description, parent, false));
    }

    @Override
    public void onBindViewHolder(Event item, int position, RecyclerView.ViewHolder viewHolder, List payloads) {
        // After the base bind, the cast holds because onCreateViewHolder creates only
        // EventDescriptionViewHolder. The holder redraws the whole row whatever the payloads.
        super.onBindViewHolder(item, position, viewHolder, payloads);
        ((EventDescriptionViewHolder) viewHolder).onBindData(item);
    }
}
