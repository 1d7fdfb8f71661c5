/*
 * Binds the mention input and result list, and wires the exit view's clicks to onExitClick. Unbind
 * clears the fields and detaches that listener.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class MentionsFragment_ViewBinding implements Unbinder {
  public MentionsFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  public View exitView;

  public MentionsFragment_ViewBinding(final MentionsFragment target, View source) {
    this.target = target;

    View view;
    target.mention = Utils.findRequiredViewAsType(source, R.id.mention, "field 'mention'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exit, "method 'onExitClick'");
    exitView = view;
    // The debouncing listener drops taps that arrive too quickly after one another, so a double
    // tap calls onExitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MentionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mention = null;
    target.recyclerView = null;

    // Removing the listener drops the reference it holds to the fragment through target.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
