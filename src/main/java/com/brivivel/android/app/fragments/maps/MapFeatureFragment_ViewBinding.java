/*
 * Binds the map fragment's views from its layout and wires two buttons that switch the pager to
 * page 0 or page 1. The constructor uses Butter Knife's required-view lookups, so a layout missing
 * any listed id makes binding throw. unbind releases the fragment's fields and the click
 * listeners, and works only once.
 */
package com.brivivel.android.app.fragments.maps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;

public class MapFeatureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as released.
   */
  public MapFeatureFragment target;

  /**
   * Kept so unbind can detach the listener after target.mMapButton has been nulled.
   */
  public View mapButtonView;

  public View listButtonView;

  public MapFeatureFragment_ViewBinding(final MapFeatureFragment target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationContainer = Utils.findRequiredView(source, R.id.bottom_navigation_container, "field 'bottomNavigationContainer'");
      target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.map_button, "field 'mMapButton' and method 'onMapClick'");
    target.mMapButton = Utils.castView(view, R.id.map_button, "field 'mMapButton'", TextView.class);
    mapButtonView = view;
    // The debouncing listener ignores a click that comes too soon after another. The map button
    // selects pager page 0 and the list button selects page 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mPager.setCurrentItem(0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_button, "field 'mListButton' and method 'onListClick'");
    target.mListButton = Utils.castView(view, R.id.list_button, "field 'mListButton'", TextView.class);
    listButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mPager.setCurrentItem(1);
      }
    });
    // Looked up only so that a missing progress layout fails the binding.
    ProgressLayout progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    MapFeatureFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationContainer = null;
    target.mPager = null;
    target.mMapButton = null;
    target.mListButton = null;

    // Listeners are detached through the stored views, since the matching fragment fields were
    // nulled just above.
    mapButtonView.setOnClickListener(null);
    mapButtonView = null;
    listButtonView.setOnClickListener(null);
    listButtonView = null;
  }
}
