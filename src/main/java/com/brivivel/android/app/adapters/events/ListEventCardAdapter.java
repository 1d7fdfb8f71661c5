/*
 * Shows Event items in a sectioned list through a delegates manager holding one event card
 * delegate. That delegate is both registered and set as the fallback, so every item is drawn as an
 * event card. The transparentBackground flag is passed straight to the delegate. Item click and
 * checkout callbacks are wrapped as position-based listeners that look the event up through the
 * base class getItem.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.BaseEventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import rx.functions.Action1;

public class ListEventCardAdapter extends BaseSectionedItemAdapter<Event> {

    public final AdapterDelegatesManager<List<?>> delegatesManager;
    public final BaseEventCardDelegate delegateEventCard;

    public ListEventCardAdapter(Context context, final boolean transparentBackground) {
        super(context);
        delegateEventCard = new EventCardDelegate(context, transparentBackground, ListEventCardAdapter::typeCheck, ListEventCardAdapter::cardExtractor);

        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(delegateEventCard);
        delegatesManager.setFallbackDelegate(delegateEventCard);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Always asks for view type 0, the type the manager gives to the first delegate added
        // without an explicit type.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    public void setCheckoutAction(Action1<Event> checkoutAction) {
        // The position is mapped back to an event only when a checkout click arrives.
        delegateEventCard.setCheckoutClickListener((position) -> checkoutAction.call(getItem(position)));
    }

    @Override
    public void setOnItemClickListener(Action1<Event> action) {
        delegateEventCard.setClickListener((position) -> action.call(getItem(position)));
    }

    /**
     * Lets the card delegate claim Event entries; cardExtractor then reads the card of each entry
     * it claims.
     */
    public static boolean typeCheck(List<?> items, int position) {
        return items.get(position) instanceof Event;
    }

    public static EventCard cardExtractor(List<?> items, int position) {
        return ((Event) items.get(position)).card();
    }
}
