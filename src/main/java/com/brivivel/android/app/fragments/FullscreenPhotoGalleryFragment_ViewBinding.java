/*
 * Extends the base pager binding with the photo caption and toolbar title. It also requires a
 * progress container view that is never stored.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FullscreenPhotoGalleryFragment_ViewBinding extends BaseFullscreenPagerFragment_ViewBinding {
  public FullscreenPhotoGalleryFragment target;

  public FullscreenPhotoGalleryFragment_ViewBinding(FullscreenPhotoGalleryFragment target,
      View source) {
    // The base class binds its own fields first, so the shared pager views exist before these are
    // looked up.
    super(target, source);

    this.target = target;

    target.photoTitle = Utils.findRequiredViewAsType(source, R.id.photo_title, "field 'photoTitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The lookup only checks that the view exists; a layout without progress_container makes the
    // constructor throw.
    Utils.findRequiredView(source, R.id.progress_container, "field 'progressLayout'");
  }

  @Override
  public void unbind() {
    FullscreenPhotoGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoTitle = null;
    target.toolbarTitle = null;

    // Own fields are cleared first, then the base binding clears the shared ones.
    super.unbind();
  }
}
