/*
 * Binds GuideItemFragment's toolbar from a source view and sets it back to null on unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class GuideItemFragment_ViewBinding implements Unbinder {
  public GuideItemFragment target;

  public GuideItemFragment_ViewBinding(GuideItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the source has no R.id.toolbar or it is not a Toolbar; the
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GuideItemFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
