/*
 * Binds the new-note screen's empty-tag view, tag container and message field into the fragment
 * with required lookups, and nulls them again in unbind. A missing id makes binding throw.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class NewNoteFragment_ViewBinding implements Unbinder {
  public NewNoteFragment target;

  public NewNoteFragment_ViewBinding(NewNoteFragment target, View source) {
    this.target = target;

    target.mEmptyTag = Utils.findRequiredView(source, R.id.empty_tag, "field 'mEmptyTag'");
    target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'mTagContainer'", ViewGroup.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessageEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    NewNoteFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTag = null;
    target.mTagContainer = null;
    target.mMessageEditText = null;
  }
}
