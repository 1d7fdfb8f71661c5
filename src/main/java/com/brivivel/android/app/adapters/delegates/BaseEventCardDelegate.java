/*
 * Base adapter delegate for event card rows in a list whose element types it does not know. The
 * caller supplies three functions over the list and a position: one decides whether the row is an
 * event card, one pulls out the EventCard, and one says whether to show the suggested marker.
 * Subclasses only inflate the layout in onCreateViewHolder. onBindViewHolder fills in the name,
 * date span and icon. It sets checkout and suggested visibility from the constructor flag or from
 * a boolean payload, and it wires row and checkout clicks to listeners that receive the holder's
 * current adapter position.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;

public abstract class BaseEventCardDelegate extends AdapterDelegate {
    public final Context context;
    public final boolean showCheckout;
    /**
     * Receives the whole adapter list and a position, so the caller decides how to reach the card
     * inside a list of mixed types.
     */
    public final Func2<List<?>, Integer, EventCard> eventCardExtractor;
    public final Func2<List<?>, Integer, Boolean> typeChecker;
    public final Func2<List<?>, Integer, Boolean> suggestedChecker;
    /**
     * Null is checked when a row binds, but the click lambda reads this field again at click time,
     * so a listener set later is the one that gets called.
     */
    public Action1<Integer> clickListener;
    public Action1<Integer> checkoutClickListener;

    public BaseEventCardDelegate(Context context, boolean showCheckout,
                                 Func2<List<?>, Integer, EventCard> extractor,
                                 Func2<List<?>, Integer, Boolean> typeChecker,
                                 Func2<List<?>, Integer, Boolean> suggestedChecker) {
        this.context = context;
        this.showCheckout = showCheckout;
        this.eventCardExtractor = extractor;
        this.typeChecker = typeChecker;
        this.suggestedChecker = suggestedChecker;
    }

    @Override
    public boolean isForViewType(@NonNull Object o, int position) {
        @SuppressWarnings("unchecked")
        List<?> list = (List<?>)o;

        // The unchecked cast assumes the adapter passes its items as a List; the row is claimed
        // only where typeChecker returns true.
        return typeChecker.call(list, position);
    }

    @Override
    public abstract EventViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull Object o, int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder,
                                 @NonNull List payloads) {
        @SuppressWarnings("unchecked")
        List<?> list = (List<?>)o;

        final EventViewHolder evh = (EventViewHolder) viewHolder;
        // The extractor must return a non-null card for any position that typeChecker accepted,
        // because the card's fields are read right away.
        final EventCard eventCard = eventCardExtractor.call(list, position);

        evh.eventCardName.setText(eventCard.name());
        // This is the base visibility from the constructor flag; a non-empty payload below
        // overrides it.
        evh.eventCardCheckout.setVisibility(showCheckout ? View.VISIBLE: View.GONE);

        String dateSpan = TimeUtils.getDateSpan(context, eventCard.startDate(), eventCard.endDate());
        Utils.setValueOrHide(dateSpan, evh.eventCardDate);

        // With a null path Picasso sends no request and only sets the placeholder, so a card
        // without an icon URL still shows the event placeholder.
        RequestCreator creator = PicassoProvider.get()
                .load(Utils.nullSafe(() -> eventCard.icon().getURL()));
        creator.placeholder(R.drawable.placeholder_event);
        creator.error(R.drawable.placeholder_event);
        // fit defers the request until the view has been measured; centerInside then scales the
        // image to fit inside those bounds and keeps its aspect ratio.
        creator.fit();
        creator.centerInside();
        creator.into(evh.eventCardIcon, null);

        // the first payload tells whether the checkout button is shown
        if (!payloads.isEmpty()) {
            // Only the first payload is read, and it must be a Boolean or the cast throws. For
            // example, true shows checkout and hides the suggested marker even when
            // suggestedChecker says yes, while false hides checkout and leaves the marker to
            // suggestedChecker.
            boolean isCheckedIn = (boolean) payloads.get(0);
            evh.eventCardCheckout.setVisibility(isCheckedIn ? View.VISIBLE : View.GONE);
            evh.circlePitView.setVisibility(!isCheckedIn && suggestedChecker.call(list, position)
                    ? View.VISIBLE : View.GONE);
        } else {
            evh.circlePitView.setVisibility(suggestedChecker.call(list, position)
                    ? View.VISIBLE : View.GONE);
        }

        View view = viewHolder.itemView;
        if (clickListener != null) {
            // The listener gets the holder's current adapter position.
            view.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, because rows
                // can move without being rebound; NO_POSITION, as for a row being removed, is
                // ignored.
                int current = evh.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    clickListener.call(current);
                }
            });
        } else {
            // setOnClickListener makes the view clickable even when given null, so
            // setClickable(false) must come after it to drop the click feedback on a recycled row.
            view.setOnClickListener(null);
            view.setClickable(false);
        }

        if (checkoutClickListener != null) {
            evh.eventCardCheckout.setOnClickListener( v -> {
                int current = evh.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    checkoutClickListener.call(current);
                }
            });
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the five views, and onBindViewHolder reads them
     * directly.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_card_name) public TextView eventCardName;
        @BindView(R.id.event_card_date) public TextView eventCardDate;
        @BindView(R.id.event_card_icon) public ImageView eventCardIcon;
        @BindView(R.id.event_card_checkout) public View eventCardCheckout;
        @BindView(R.id.suggested_circle_pit) public View circlePitView;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckoutClickListener(Action1<Integer> checkoutClickListener) {
        this.checkoutClickListener = checkoutClickListener;
    }
}
