/*
 * Looks up the five views of the add-tag screen by id and stores them in the fragment's fields;
 * unbind nulls the same fields. Each lookup is a required one, so a layout missing any of these
 * ids makes binding throw instead of leaving a field null.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class AddTagFragment_ViewBinding implements Unbinder {
  public AddTagFragment target;

  public AddTagFragment_ViewBinding(AddTagFragment target, View source) {
    this.target = target;

    target.mTagView = Utils.findRequiredViewAsType(source, R.id.edit_tag, "field 'mTagView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // No type is requested here, so mEmptyView stays a plain View, while the other fields are cast
    // to their classes.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    AddTagFragment target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mTagView = null;
    target.recyclerView = null;
    target.mEmptyView = null;
    target.mEmptyTextView = null;
    target.progressView = null;
  }
}
