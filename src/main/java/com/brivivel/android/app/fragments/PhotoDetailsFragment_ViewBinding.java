/*
 * Binds PhotoDetailsFragment's two extra views on top of the fields bound by
 * BaseFullscreenPagerFragment_ViewBinding, whose constructor runs first. unbind clears the
 * subclass fields and then calls super.unbind, so the base bindings are released as well.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;

public class PhotoDetailsFragment_ViewBinding extends BaseFullscreenPagerFragment_ViewBinding {
  /**
   * Kept apart from the base class's target so that each level checks and clears its own
   * reference.
   */
  public PhotoDetailsFragment target;

  public PhotoDetailsFragment_ViewBinding(PhotoDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.socialActionsView = Utils.findRequiredView(source, R.id.social_actions_layout, "field 'socialActionsView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomToolbarTitle.class);
  }

  @Override
  public void unbind() {
    PhotoDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialActionsView = null;
    target.toolbarTitle = null;

    super.unbind();
  }
}
