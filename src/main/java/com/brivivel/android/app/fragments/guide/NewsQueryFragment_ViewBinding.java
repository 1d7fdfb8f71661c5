/*
 * Binds NewsQueryFragment's swipe-refresh layout, recycler view and empty-state text to their ids
 * in the inflated layout. unbind drops those references so the fragment no longer holds the view
 * tree. A missing id or a mismatched view type makes the constructor throw, and each binding
 * allows only one unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class NewsQueryFragment_ViewBinding implements Unbinder {
  public NewsQueryFragment target;

  public NewsQueryFragment_ViewBinding(NewsQueryFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
