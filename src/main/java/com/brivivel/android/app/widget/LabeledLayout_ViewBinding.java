/*
 * ButterKnife binding for LabeledLayout. The constructor finds the required R.id.label TextView
 * under source and stores it in labelText. unbind clears that field and the binding's own
 * reference to the target.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class LabeledLayout_ViewBinding implements Unbinder {
  public LabeledLayout target;

  public LabeledLayout_ViewBinding(LabeledLayout target) {
    this(target, target);
  }

  public LabeledLayout_ViewBinding(LabeledLayout target, View source) {
    this.target = target;

    target.labelText = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelText'", TextView.class);
  }

  @Override
  public void unbind() {
    LabeledLayout target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.labelText = null;
  }
}
