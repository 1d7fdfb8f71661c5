/*
 * Fills and clears the place holder's name, address and map pin views after the inherited bookmark
 * lookup. Each of the three is required, so a layout missing one fails at construction. unbind can
 * run only once: it drops its reference, clears its three fields, then calls super.unbind to clear
 * the button.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PlaceDelegate$PlaceViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public PlaceDelegate.PlaceViewHolder target;

  @UiThread
  public PlaceDelegate$PlaceViewHolder_ViewBinding(PlaceDelegate.PlaceViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'addressTextView'", TextView.class);
    target.mapPin = Utils.findRequiredViewAsType(source, R.id.map_pin, "field 'mapPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaceDelegate.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.addressTextView = null;
    target.mapPin = null;

    super.unbind();
  }
}
