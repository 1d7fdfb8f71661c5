/*
 * Builds event card rows for the events search list. It passes fixed settings to the shared event
 * card delegate and inflates the event card layout. Binding is inherited from the parent, since
 * this class only supplies the view holder.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

import rx.functions.Func2;

/**
 * Event card row of the events search list. It shows no checkout button and no suggested mark.
 */
public class SearchEventCardDelegate extends BaseEventCardDelegate {

    public SearchEventCardDelegate(Context context,
                                   Func2<List<?>, Integer, Boolean> typeChecker,
                                   Func2<List<?>, Integer, EventCard> cardExtractor) {
        // The card extractor and type checker go to the parent in the reverse of their order in
        // this constructor. The last argument answers false for every list and position.
        super(context, false, cardExtractor, typeChecker, (list, position) -> false);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot false, so the RecyclerView adds the row itself.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_event_card, parent, false);
        return new EventViewHolder(view);
    }
}
