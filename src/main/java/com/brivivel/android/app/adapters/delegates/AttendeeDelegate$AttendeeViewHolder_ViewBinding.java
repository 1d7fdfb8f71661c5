/*
 * Fills an AttendeeViewHolder's photo, name, position and company fields from its row view after
 * the parent binding has filled the followable fields. On unbind it clears these four fields
 * before the parent clears its own.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AttendeeDelegate$AttendeeViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public AttendeeDelegate.AttendeeViewHolder target;

  @UiThread
  public AttendeeDelegate$AttendeeViewHolder_ViewBinding(AttendeeDelegate.AttendeeViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given type.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendeeDelegate.AttendeeViewHolder target = this.target;
    // A second unbind throws here, before the parent unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.position = null;
    target.company = null;

    super.unbind();
  }
}
