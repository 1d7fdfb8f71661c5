package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * Event card row with the card's name and date; subclasses add the rest of the card.
 */
public class EventCardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.event_card_name) public TextView eventCardName;
    @BindView(R.id.event_card_date) public TextView eventCardDate;

    public EventCardViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
