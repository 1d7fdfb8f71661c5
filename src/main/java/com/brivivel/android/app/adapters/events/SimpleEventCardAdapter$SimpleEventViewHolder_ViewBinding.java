/*
 * Extends the base card binding for the simple holder: after the name and date are bound, it finds
 * the icon ImageView and the suggested marker by id, taking the marker as a plain View. unbind
 * clears these two fields, then defers to the base unbind, and a second call throws because target
 * is already null.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SimpleEventCardAdapter$SimpleEventViewHolder_ViewBinding extends EventCardViewHolder_ViewBinding {
  public SimpleEventCardAdapter.SimpleEventViewHolder target;

  public SimpleEventCardAdapter$SimpleEventViewHolder_ViewBinding(SimpleEventCardAdapter.SimpleEventViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    target.circlePitView = Utils.findRequiredView(source, R.id.suggested_circle_pit, "field 'circlePitView'");
  }

  @Override
  public void unbind() {
    SimpleEventCardAdapter.SimpleEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardIcon = null;
    target.circlePitView = null;

    super.unbind();
  }
}
