/*
 * Extends the base card binding for the featured holder: after the base constructor binds the name
 * and date, it finds the HeaderView by id. unbind clears the header first, then lets the base
 * class clear its own fields, and it throws if called twice.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.header.HeaderView;

public class FeaturedEventCardAdapter$FeaturedEventViewHolder_ViewBinding extends EventCardViewHolder_ViewBinding {
  public FeaturedEventCardAdapter.FeaturedEventViewHolder target;

  public FeaturedEventCardAdapter$FeaturedEventViewHolder_ViewBinding(FeaturedEventCardAdapter.FeaturedEventViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.eventCardHeader = Utils.findRequiredViewAsType(source, R.id.event_card_header, "field 'eventCardHeader'", HeaderView.class);
  }

  @Override
  public void unbind() {
    FeaturedEventCardAdapter.FeaturedEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardHeader = null;

    super.unbind();
  }
}
