/*
 * Butter Knife binding for ModalEventActivity: it assigns a toolbar padding view and the activity
 * toolbar, and unbind nulls both. Calling unbind twice throws.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ModalEventActivity_ViewBinding implements Unbinder {
  public ModalEventActivity target;

  @UiThread
  public ModalEventActivity_ViewBinding(ModalEventActivity target) {
    // The single-argument form binds against the window's decor view, so the layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModalEventActivity_ViewBinding(ModalEventActivity target, View source) {
    this.target = target;

    // findRequiredView does no type check, so any view with this id is accepted. It still throws
    // if the id is absent.
    target.mToolbarPaddingView = Utils.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    // Unlike the padding view, this must also be a Toolbar, or binding throws.
    target.mActivityToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mActivityToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModalEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarPaddingView = null;
    target.mActivityToolbar = null;
  }
}
