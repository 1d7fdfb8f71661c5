/*
 * Looks up the required TextView with id text in the given view, stores it in the holder's vText,
 * and clears it again on unbind.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TextViewHolder_ViewBinding implements Unbinder {
  public TextViewHolder target;

  public TextViewHolder_ViewBinding(TextViewHolder target, View source) {
    this.target = target;

    target.vText = Utils.findRequiredViewAsType(source, R.id.text, "field 'vText'", TextView.class);
  }

  @Override
  public void unbind() {
    TextViewHolder target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vText = null;
  }
}
