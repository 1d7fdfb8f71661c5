/*
 * ButterKnife binding for NotificationsFragment. The constructor looks up each view by id in the
 * inflated source and assigns it to the fragment's public fields, and it reads margin_extra_large
 * as whole pixels into refreshViewOffset. unbind sets the view fields to null so the fragment no
 * longer holds its views; it can run once, and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class NotificationsFragment_ViewBinding implements Unbinder {
  public NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field when the id is missing or the
    // view has the wrong type, so the layout must contain all six views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyView'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // getDimensionPixelSize rounds the dimension to an integer pixel count; unbind does not reset
    // it because it holds no view.
    target.refreshViewOffset = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_extra_large);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.toolbar = null;
    target.stickyHeaderLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.progressView = null;
  }
}
