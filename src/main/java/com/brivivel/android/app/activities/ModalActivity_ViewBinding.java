/*
 * Butter Knife binding for ModalActivity: it assigns the toolbar to mToolbar and checks that the
 * content frame exists. unbind releases only the toolbar field.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ModalActivity_ViewBinding implements Unbinder {
  public ModalActivity target;

  @UiThread
  public ModalActivity_ViewBinding(ModalActivity target) {
    // This searches the whole window decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModalActivity_ViewBinding(ModalActivity target, View source) {
    this.target = target;

    // The lookup throws if activity_toolbar is missing or is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    // The content frame is only checked for presence, not kept.
    Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    this.target = null;

    target.mToolbar = null;
  }
}
