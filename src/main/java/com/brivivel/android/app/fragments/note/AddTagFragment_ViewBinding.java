package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import f.c.d_2;

/**
 * Binds AddTagFragment's five views. There are no listeners, so unbind only clears fields.
 */
public class AddTagFragment_ViewBinding implements Unbinder {
  public AddTagFragment target;

  public AddTagFragment_ViewBinding(AddTagFragment target, View source) {
    this.target = target;

    target.mTagView = d_2.c(source, R.id.edit_tag, "field 'mTagView'", EditText.class);
    target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = d_2.a(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyTextView = d_2.c(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    target.progressView = d_2.c(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    AddTagFragment target = this.target;
    // unbind is allowed once per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields so a repeat call is caught by the check above.
    this.target = null;

    target.mTagView = null;
    target.recyclerView = null;
    target.mEmptyView = null;
    target.mEmptyTextView = null;
    target.progressView = null;
  }
}
