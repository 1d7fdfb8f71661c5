/*
 * Finds the fragment's toolbar, empty-state views, list and swipe-refresh layout in the inflated
 * view, and loads its two empty-state drawables from that view's context; unbind later clears the
 * five view fields but leaves the drawables set.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FavoritesNotesByEventFragment_ViewBinding implements Unbinder {
  public FavoritesNotesByEventFragment target;

  /**
   * Each findRequired call throws if the layout lacks the id or the view has the wrong type, so
   * the layout must contain all five ids before the fragment can bind.
   */
  public FavoritesNotesByEventFragment_ViewBinding(FavoritesNotesByEventFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The drawables come from the source view's context.
    Context context = source.getContext();
    target.emptySearch = ContextCompat.getDrawable(context, R.drawable.ic_search_empty);
    target.emptyFavorites = context.getDrawable(R.drawable.ic_no_bookmarks);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEmptyView = null;
    target.emptyTextView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
