/*
 * Fills and clears the five view fields of BaseEventCardDelegate.EventViewHolder from an inflated
 * row. The constructor looks up each view by id in the source view and assigns it to the holder.
 * unbind later sets the same fields to null, and it can run only once because it drops its own
 * reference to the holder first.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseEventCardDelegate$EventViewHolder_ViewBinding implements Unbinder {
  public BaseEventCardDelegate.EventViewHolder target;

  @UiThread
  public BaseEventCardDelegate$EventViewHolder_ViewBinding(BaseEventCardDelegate.EventViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id fails here with a message naming the field rather
    // than leaving a null for onBindViewHolder.
    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    // The checkout and suggested views are fetched as plain View with no type cast, so a view of
    // any class with those ids is accepted.
    target.eventCardCheckout = Utils.findRequiredView(source, R.id.event_card_checkout, "field 'eventCardCheckout'");
    target.circlePitView = Utils.findRequiredView(source, R.id.suggested_circle_pit, "field 'circlePitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEventCardDelegate.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
    target.eventCardIcon = null;
    target.eventCardCheckout = null;
    target.circlePitView = null;
  }
}
