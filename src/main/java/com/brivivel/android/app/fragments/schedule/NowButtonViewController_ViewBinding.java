/*
 * Fills the controller's toolbar field from the given view and clears it again in unbind; a second
 * unbind call throws IllegalStateException because the target reference is already null.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class NowButtonViewController_ViewBinding implements Unbinder {
  public NowButtonViewController target;

  public NowButtonViewController_ViewBinding(NowButtonViewController target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NowButtonViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
  }
}
