/*
 * Binds a SessionPollsFragment's list, swipe refresh layout and progress layout from an inflated
 * view, and sets its item margin in pixels from a dimension resource. unbind nulls the three views
 * but leaves the int margin, and it throws if called again.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class SessionPollsFragment_ViewBinding implements Unbinder {
  public SessionPollsFragment target;

  public SessionPollsFragment_ViewBinding(SessionPollsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    // Resolved once at bind time; for example, a dimension of 8 dp on a screen of density 3 gives
    // 24 px.
    target.mItemsMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_margin);
  }

  @Override
  public void unbind() {
    SessionPollsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mProgressLayout = null;
  }
}
