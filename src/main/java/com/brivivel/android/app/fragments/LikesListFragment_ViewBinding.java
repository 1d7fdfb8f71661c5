/*
 * Binds the likes list's swipe-refresh layout and recycler view from the inflated view, and unbind
 * clears both.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class LikesListFragment_ViewBinding implements Unbinder {
  public LikesListFragment target;

  public LikesListFragment_ViewBinding(LikesListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LikesListFragment target = this.target;
    // The target is cleared first, so a second unbind fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
