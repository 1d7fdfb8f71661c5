/*
 * ButterKnife binding for ProgressLayout's empty-state and progress views. It resolves the
 * no_content container and its text, the progress container, the count text and the
 * MaterialProgressView wheel. Each is required under source and assigned to the target. unbind
 * throws if called twice; otherwise it clears the target reference and nulls every bound field.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.internal.Utils;

public class ProgressLayout_ViewBinding implements Unbinder {
  public ProgressLayout target;

  public ProgressLayout_ViewBinding(ProgressLayout target) {
    this(target, target);
  }

  public ProgressLayout_ViewBinding(ProgressLayout target, View source) {
    this.target = target;

    // The two containers are bound as plain View, so any view type works for those ids; a missing
    // id throws with the field name in the message.
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.no_content, "field 'mEmptyContainer'");
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.no_content_tv, "field 'mEmptyTextView'", TextView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_container, "field 'mProgressView'");
    target.mProgressCount = Utils.findRequiredViewAsType(source, R.id.progress_count, "field 'mProgressCount'", TextView.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    ProgressLayout target = this.target;
    // The first unbind nulls target, so a later call ends here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mEmptyContainer = null;
    target.mEmptyTextView = null;
    target.mProgressView = null;
    target.mProgressCount = null;
    target.mProgressWheel = null;
  }
}
