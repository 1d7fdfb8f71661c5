package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import f.c.d_2;

/**
 * Binds NewNoteFragment's three views; with no listeners, unbind only clears fields.
 */
public class NewNoteFragment_ViewBinding implements Unbinder {
  public NewNoteFragment target;

  public NewNoteFragment_ViewBinding(NewNoteFragment target, View source) {
    this.target = target;

    target.mEmptyTag = d_2.a(source, R.id.empty_tag, "field 'mEmptyTag'");
    target.mTagContainer = d_2.c(source, R.id.tag_container, "field 'mTagContainer'", ViewGroup.class);
    target.mMessageEditText = d_2.c(source, R.id.message_edit_text, "field 'mMessageEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    NewNoteFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTag = null;
    target.mTagContainer = null;
    target.mMessageEditText = null;
  }
}
