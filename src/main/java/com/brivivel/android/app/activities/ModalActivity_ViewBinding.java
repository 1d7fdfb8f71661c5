package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import f.c.d_2;

public class ModalActivity_ViewBinding implements Unbinder {
  public ModalActivity target;

  @UiThread
  public ModalActivity_ViewBinding(ModalActivity target) {
    // Uses the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModalActivity_ViewBinding(ModalActivity target, View source) {
    this.target = target;

    target.mToolbar = d_2.c(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    // The content frame is only checked for presence, not kept.
    d_2.c(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModalActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
