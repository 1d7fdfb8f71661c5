/*
 * Assigns and clears ProgressViewHolder's progress wheel field. The lookup is required, so a
 * layout without progress_wheel fails when the holder is built, and unbind throws if it is called
 * a second time.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class ProgressDelegate$ProgressViewHolder_ViewBinding implements Unbinder {
  public ProgressDelegate.ProgressViewHolder target;

  @UiThread
  public ProgressDelegate$ProgressViewHolder_ViewBinding(ProgressDelegate.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDelegate.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the field makes the null check above reject any later
    // call.
    this.target = null;

    target.progressView = null;
  }
}
