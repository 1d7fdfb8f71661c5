/*
 * Shows a list of events in a RecyclerView by routing every adapter callback through a delegates
 * manager that holds a single event card delegate. The adapter keeps its own copy of the list,
 * gives each event a stable id from an id generator, and passes the showClose flag to the delegate
 * as the bind payload. Click and close callbacks are wrapped as position-based listeners on the
 * delegate. The click setter, setEvents and setShowClose each trigger a full rebind.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.IdGenerator;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final IdGenerator<Event> itemIdGenerator;
    /**
     * Starts as an empty immutable list, so the count and lookups work before setEvents is called.
     */
    public List<Event> events = Collections.emptyList();
    public final EventCardDelegate eventCardDelegate;
    public final AdapterDelegatesManager<List<?>> delegatesManager;
    public boolean showClose;


    public EventsAdapter(Context context) {
        super();
        // Stable ids let RecyclerView match views to items across full refreshes; getItemId
        // supplies them from itemIdGenerator.
        setHasStableIds(true);

        itemIdGenerator = new IdGenerator<>();

        // The three lambdas tell the delegate which entries are Event instances, how to get each
        // one's EventCard, and whether it is suggested.
        eventCardDelegate = new EventCardDelegate(
                context,
                true,
                (model, position) -> (model.get(position) instanceof Event),
                (model, position) -> ((Event) model.get(position)).card(),
                (model, position) -> ((Event) model.get(position)).suggested());

        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(eventCardDelegate);
    }

    public Event getItem(int position) {
        // Returns null for a position past the end instead of throwing; for example, with 3 events
        // position 3 gives null.
        if (position < events.size()) {
            return events.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIdGenerator.getId(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(events, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The payload is a one-element list such as [true], so the delegate receives the current
        // showClose value on every bind.
        delegatesManager.onBindViewHolder(events, position, holder,
                Collections.singletonList(showClose));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    public void setEventClickAction(Action1<Event> eventClickAction) {
        if (eventClickAction == null) {
            eventCardDelegate.setClickListener(null);
        } else {
            // The delegate reports a position, which getItem turns back into an event at click
            // time.
            eventCardDelegate.setClickListener((position) -> eventClickAction.call(getItem(position)));
        }
        // Rebinds every card after the listener changes.
        notifyDataSetChanged();
    }

    public void setEventCloseAction(Action1<Event> eventCloseAction) {
        // Unlike getItem, events.get throws for a position past the end of the list.
        eventCardDelegate.setCheckoutClickListener(position -> eventCloseAction.call(events.get(position)));
    }

    public void setEvents(List<Event> events) {
        // Copies the list, so later changes to the caller's list do not alter what the adapter
        // shows until setEvents is called again.
        this.events = new ArrayList<>(events);
        notifyDataSetChanged();
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;

        notifyDataSetChanged();
    }

}
