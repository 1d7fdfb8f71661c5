/*
 * Wires MapListFragment's list, swipe-refresh layout, empty-state view and floating button to
 * views found in the inflated layout, and routes button clicks to the fragment's onFavoritesClick.
 * The constructor needs a layout holding every listed id. unbind clears the fragment's fields and
 * the button listener, and may run only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;

public class MapListFragment_ViewBinding implements Unbinder {
  public MapListFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own reference to the
   * button has been cleared.
   */
  public View fabView;

  public MapListFragment_ViewBinding(final MapListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoContentTextView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    // One lookup serves both the field and the click handler, so a missing view's error message
    // names both.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoritesClick();
      }
    });
    // The colour is resolved from the layout's context when binding, not read from any view.
    target.mFabColor = ContextCompat.getColor(source.getContext(), R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    MapListFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoContentTextView = null;
    target.mFab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
