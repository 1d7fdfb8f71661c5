/*
 * Binds the note-detail screen's time text, note text and tag container into the fragment with
 * required lookups, so a missing id makes binding throw. unbind nulls those fields.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ViewNoteFragment_ViewBinding implements Unbinder {
  public ViewNoteFragment target;

  public ViewNoteFragment_ViewBinding(ViewNoteFragment target, View source) {
    this.target = target;

    target.mNoteTime = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'mNoteTime'", TextView.class);
    target.mNoteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'mNoteText'", TextView.class);
    target.mNoteTagContainer = Utils.findRequiredViewAsType(source, R.id.note_tag, "field 'mNoteTagContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewNoteFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTime = null;
    target.mNoteText = null;
    target.mNoteTagContainer = null;
  }
}
