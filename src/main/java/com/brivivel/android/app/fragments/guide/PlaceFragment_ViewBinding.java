/*
 * Extends the guide-item binding with PlaceFragment's name and address text, map pin image and
 * bookmark button. The superclass constructor binds its own fields on the same target and source
 * first. This class keeps its own target reference, so unbind clears this level's fields and then
 * hands over to super.unbind, which makes its own once-only check.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PlaceFragment_ViewBinding extends GuideItemFragment_ViewBinding {
  public PlaceFragment target;

  public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'mAddressTextView'", TextView.class);
    target.mMapPin = Utils.findRequiredViewAsType(source, R.id.map_pin, "field 'mMapPin'", ImageView.class);
    target.vBookmarksButton = Utils.findRequiredView(source, R.id.bookmark_button, "field 'vBookmarksButton'");
  }

  @Override
  public void unbind() {
    PlaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mAddressTextView = null;
    target.mMapPin = null;
    target.vBookmarksButton = null;

    super.unbind();
  }
}
