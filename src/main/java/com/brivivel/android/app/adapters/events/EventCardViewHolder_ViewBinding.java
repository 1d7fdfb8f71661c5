/*
 * Finds the name and date TextViews in a card's view by id and stores them on an
 * EventCardViewHolder; unbind clears them again. The featured and simple holder bindings call this
 * constructor first and this unbind last.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class EventCardViewHolder_ViewBinding implements Unbinder {
  public EventCardViewHolder target;

  public EventCardViewHolder_ViewBinding(EventCardViewHolder target, View source) {
    this.target = target;

    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EventCardViewHolder target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
  }
}
