/*
 * Binds an AttendeeProfileFragment to its layout. The constructor fetches the recycler view,
 * swipe-refresh layout, progress layout, toolbar, app bar and toolbar title by id and reads the
 * timeline margin in pixels, and unbind releases the view references. Each lookup throws if its id
 * is missing or the view has the wrong type.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class AttendeeProfileFragment_ViewBinding implements Unbinder {
  public AttendeeProfileFragment target;

  public AttendeeProfileFragment_ViewBinding(AttendeeProfileFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ObservableRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);

    // mItemsMargin is an int and unbind leaves it untouched; only the six view fields are cleared.
    Resources res = source.getResources();
    target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin);
  }

  @Override public void unbind() {
    AttendeeProfileFragment target = this.target;
    // this.target is already null on a repeated call, so the binding is single-use and a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mProgressLayout = null;
    target.mToolbar = null;
    target.appBar = null;
    target.title = null;
  }
}
