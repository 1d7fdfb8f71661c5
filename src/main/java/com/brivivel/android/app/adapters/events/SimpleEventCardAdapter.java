/*
 * Binds simple event cards: on top of the base name, date and click binding, it shows a marker on
 * suggested events and loads the card icon with Picasso. Holders are inflated from the simple card
 * layout, so bindEventCardContent normally receives a SimpleEventViewHolder.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.RequestCreator;

public class SimpleEventCardAdapter extends BaseEventCardAdapter {

    public SimpleEventCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindEventCardContent(EventCardViewHolder eventCardViewHolder, int position) {
        if (eventCardViewHolder instanceof SimpleEventViewHolder) {
            final Event event = (Event) getItem(position);
            final EventCard card = event.card();
            final SimpleEventViewHolder viewHolder = (SimpleEventViewHolder) eventCardViewHolder;
            // GONE rather than INVISIBLE, so the marker takes no space on cards that are not
            // suggested.
            viewHolder.circlePitView.setVisibility(
                    event.suggested() ? View.VISIBLE : View.GONE);
            // Placeholder and error use the same drawable, so a card looks the same while the icon
            // loads and when the load fails.
            RequestCreator creator = PicassoProvider
                    .get()
                    .load(Utils.nullSafe(() -> card.icon().getURL()))
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event);
            // fit() scales the image to the ImageView's measured size, so Picasso waits for layout
            // before loading; passing a null callback means no notice when the load finishes.
            creator.fit();
            creator.into(viewHolder.eventCardIcon, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new SimpleEventViewHolder(inflater.inflate(R.layout.adapter_item_event_card_simple, parent, false));
    }

    public static class SimpleEventViewHolder extends EventCardViewHolder {
        @BindView(R.id.event_card_icon)
        public ImageView eventCardIcon;
        @BindView(R.id.suggested_circle_pit)
        public View circlePitView;

        public SimpleEventViewHolder(View view) {
            super(view);
        }
    }

}
