/*
 * Wires an EventViewHolder to its inflated row: the constructor looks up the icon and name views
 * by id into the holder's fields, and unbind clears those fields so the holder stops referencing
 * the views.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class EventViewHolder_ViewBinding implements Unbinder {
  public EventViewHolder target;

  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, naming the field in the message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    Context context = source.getContext();
    ImageView checkoutView = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkoutView'", ImageView.class);
      ContextCompat.getColor(context, R.color.steel);
  }

  @Override
  public void unbind() {
    EventViewHolder target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
