/*
 * Binds featured event cards, adding a header built from the event's card and the current app
 * colours on top of the base name, date and click binding. When there is more than one item, each
 * card is sized to 83% of the width given at construction; a single card fills its parent.
 * setColors stores the palette and rebinds all items so the headers are rebuilt with it.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;

public class FeaturedEventCardAdapter extends BaseEventCardAdapter {

    /**
     * Reference width from which the card width is computed when several items are shown.
     */
    public int width;
    public AppearanceSettings.Colors appColors;

    public FeaturedEventCardAdapter(Context context, int width) {
        super(context);
        this.width = width;
    }

    @Override
    public void bindEventCardContent(EventCardViewHolder eventCardViewHolder, int position) {
        // Worked example: width 1000 with 3 items gives (int)(1000 * 0.83f) = 830; with 1 item the
        // card uses MATCH_PARENT instead.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                (getItemCount() > 1) ? (int)(this.width * 0.83f) : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        eventCardViewHolder.itemView.setLayoutParams(lp);
        // Makes a recycled view measure again when the item count has changed its width.
        eventCardViewHolder.itemView.requestLayout();

        // Holders of any other type keep only the size and the base bindings.
        if (eventCardViewHolder instanceof FeaturedEventViewHolder) {
            final FeaturedEventViewHolder viewHolder = (FeaturedEventViewHolder) eventCardViewHolder;
            final EventCard eventCard = ((Event) getItem(position)).card();
            EventCardHeaderContentImpl headerContent =
                    new EventCardHeaderContentImpl(viewHolder.itemView.getContext(), eventCard, appColors);
            viewHolder.eventCardHeader.setContent(headerContent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new FeaturedEventViewHolder(inflater.inflate(R.layout.adapter_item_event_card_featured, parent, false));
    }

    public void setColors(AppearanceSettings.Colors colors) {
        // A null palette is ignored, which keeps the previous colours and skips the rebind.
        if (colors == null) {
            return;
        }

        appColors = colors;
        notifyDataSetChanged();
    }

    public static class FeaturedEventViewHolder extends EventCardViewHolder {

        @BindView(R.id.event_card_header)
        public HeaderView eventCardHeader;

        public FeaturedEventViewHolder(View view) {
            super(view);
        }
    }
}
