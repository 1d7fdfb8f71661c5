package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import e.k.f.a;

import f.c.d_2;

/**
 * Looks up the holder's views in source when constructed. unbind() clears them and may run only
 * once.
 */
public class EventViewHolder_ViewBinding implements Unbinder {
  public EventViewHolder target;

  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    target.icon = d_2.c(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = d_2.c(source, R.id.name, "field 'name'", TextView.class);
    Context context = source.getContext();
    ImageView checkoutView = d_2.c(source, R.id.checkout, "field 'checkoutView'", ImageView.class);
      a.a(context, R.color.steel);
  }

  @Override
  public void unbind() {
    EventViewHolder target = this.target;
    // A second unbind() throws instead of silently running again on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
