/*
 * Concrete event card delegate that inflates adapter_item_event_card into the base class's
 * EventViewHolder; all binding comes from BaseEventCardDelegate.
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

public class EventCardDelegate extends BaseEventCardDelegate {

    public EventCardDelegate(Context context, boolean showCheckout,
                             Func2<List<?>, Integer, Boolean> typeChecker,
                             Func2<List<?>, Integer, EventCard> cardExtractor) {
        // Without a suggested checker the marker stays hidden, because the default lambda returns
        // false for every position.
        this(context, showCheckout, typeChecker, cardExtractor, (list, position) -> false);
    }

    public EventCardDelegate(Context context, boolean showCheckout,
                              Func2<List<?>, Integer, Boolean> typeChecker,
                              Func2<List<?>, Integer, EventCard> cardExtractor,
                              Func2<List<?>, Integer, Boolean> suggestedChecker) {
        // The argument order differs: this constructor takes typeChecker before cardExtractor,
        // while the superclass takes the extractor first.
        super(context, showCheckout, cardExtractor, typeChecker, suggestedChecker);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_event_card, parent, false);
        return new EventViewHolder(view);
    }
}
