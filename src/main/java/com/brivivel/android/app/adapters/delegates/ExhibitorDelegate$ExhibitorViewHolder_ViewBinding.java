/*
 * Fills and clears the exhibitor holder's photo, name and booth views after the inherited bookmark
 * lookup. The three lookups are required, so a layout missing any of these ids fails when the
 * holder is built. unbind clears these fields and then calls super.unbind for the button.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorDelegate$ExhibitorViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public ExhibitorDelegate.ExhibitorViewHolder target;

  @UiThread
  public ExhibitorDelegate$ExhibitorViewHolder_ViewBinding(ExhibitorDelegate.ExhibitorViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.booth = Utils.findRequiredViewAsType(source, R.id.booth, "field 'booth'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitorDelegate.ExhibitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.name = null;
    target.booth = null;

    // Called last so that the base binding's own once-only check and the clearing of the button
    // still run.
    super.unbind();
  }
}
