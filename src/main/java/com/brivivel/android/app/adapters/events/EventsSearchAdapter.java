/*
 * Shows search results as a sectioned list that mixes Event items with an optional trailing event
 * code entry. A card delegate and an event code delegate are registered under the EVENT and
 * EVENT_CODE view types, and the card delegate also serves as the fallback for any item neither of
 * them claims. View type lookup, view creation and binding all go through the delegates manager
 * over the base class items list. setEvents builds that list, and the two click setters wrap
 * callbacks for their delegates.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.BaseEventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCodeDelegate;
import com.brivivel.android.app.adapters.delegates.SearchEventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EventsSearchAdapter extends BaseSectionedItemAdapter<Object> {

    public final BaseEventCardDelegate delegateEventCard;
    public final AdapterDelegatesManager<List<?>> delegatesManager;
    public final EventCodeDelegate eventCodeDelegate;

    public EventsSearchAdapter(Context context) {
        super(context);

        // typeCheck and cardExtractor let the card delegate pick out Event entries in the mixed
        // list and read their cards.
        delegateEventCard = new SearchEventCardDelegate(context, EventsSearchAdapter::typeCheck, EventsSearchAdapter::cardExtractor);
        eventCodeDelegate = new EventCodeDelegate();

        delegatesManager = new AdapterDelegatesManager<>();
        // With false, the manager throws instead of replacing a delegate if another one is already
        // registered for the same view type.
        delegatesManager.addDelegate(EVENT, false, delegateEventCard);
        delegatesManager.addDelegate(EVENT_CODE, false, eventCodeDelegate);
        // Items that no registered delegate claims still get an event card view.
        delegatesManager.setFallbackDelegate(delegateEventCard);
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    public void setEvents(List<Event> events, boolean withPlaceholder) {
        // Copies the events into an Object list so the EventCodeItem singleton can follow them;
        // for example, 2 events with the placeholder give 3 items, the last being the code entry.
        final ArrayList<Object> list = new ArrayList<>(events);
        if (withPlaceholder) {
            list.add(EventCodeDelegate.EventCodeItem.INSTANCE);
        }
        super.setItems(list);
    }

    public void setOnEventClickListener(Action1<Event> action) {
        // The item at the clicked position is cast to Event, so this listener relies on clicks
        // coming only from event cards.
        delegateEventCard.setClickListener((position) -> action.call((Event) getItem(position)));
    }

    public void setOnEventCodeClickListener(Action1 clickListener) {
        eventCodeDelegate.setClickListener(clickListener);
    }

    public static boolean typeCheck(List<?> items, int position) {
        return items.get(position) instanceof Event;
    }

    public static EventCard cardExtractor(List<?> items, int position) {
        return ((Event) items.get(position)).card();
    }

    /**
     * View type ids given to the delegates manager; they must stay distinct.
     */
    public final static int EVENT = 0;
    public final static int EVENT_CODE = 1;
}
