package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import f.c.d_2;

/**
 * Fills the five view fields of EventViewHolder from the item view.
 */
public class BaseEventCardDelegate$EventViewHolder_ViewBinding implements Unbinder {
  public BaseEventCardDelegate.EventViewHolder target;

  @UiThread
  public BaseEventCardDelegate$EventViewHolder_ViewBinding(BaseEventCardDelegate.EventViewHolder target,
      View source) {
    this.target = target;

    target.eventCardName = d_2.c(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = d_2.c(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
    target.eventCardIcon = d_2.c(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    target.eventCardCheckout = d_2.a(source, R.id.event_card_checkout, "field 'eventCardCheckout'");
    target.circlePitView = d_2.a(source, R.id.suggested_circle_pit, "field 'circlePitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the view fields, so a second unbind throws. Nulling the fields
    // drops the holder's references to the item views.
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
