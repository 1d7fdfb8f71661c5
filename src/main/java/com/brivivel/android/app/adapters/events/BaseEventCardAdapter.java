/*
 * Binds the shared parts of an event card, the name and the date span, for adapters that list
 * Event items through the see-all base class, then hands each holder to a subclass hook for the
 * rest. A click on a card goes to an optional callback set through setEventCardAction. setEvents
 * forwards the list to the base class swap.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import rx.functions.Action1;

public abstract class BaseEventCardAdapter extends BaseSeeAllAdapter {

    /**
     * Optional click callback. It is read when the click happens, so replacing it later also
     * affects cards that are already bound.
     */
    public Action1<Event> eventCardAction;

    public BaseEventCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Subclasses must create EventCardViewHolder instances in onCreateItemViewHolder, or this
        // cast throws.
        final EventCardViewHolder eventCardViewHolder = (EventCardViewHolder) holder;
        final Event event = (Event) getItem(position);
        EventCard card = event.card();

        eventCardViewHolder.eventCardName.setText(card.name());
        Utils.setValueOrHide(TimeUtils.getShortDateSpan(context, card.startDate(), card.endDate()),
                eventCardViewHolder.eventCardDate);

        eventCardViewHolder.itemView.setOnClickListener(v -> {
            // Copies the field into a local so the null check and the call see the same value; the
            // event is looked up again by the bound position only when the click arrives.
            Action1<Event> eventCardAction = this.eventCardAction;
            if (eventCardAction != null) {
                eventCardAction.call((Event) getItem(position));
            }
        });

        // Runs after the name, date and click listener are set, so a subclass can change the size
        // or other views on top of the base bind.
        bindEventCardContent(eventCardViewHolder, position);
    }

    public void setEventCardAction(Action1<Event> eventCardAction) {
        this.eventCardAction = eventCardAction;
    }

    public void setEvents(List<Event> events) {
        swap(events);
    }

    public abstract void bindEventCardContent(EventCardViewHolder eventCardViewHolder, int position);

}
