/*
 * Binds EventsHomeFragment's views from an inflated layout into its fields and wires the search
 * control. unbind later clears those fields. The constructor fails on any missing required id;
 * only the header view may be absent. Search taps go through a debouncing listener to the events
 * search screen. unbind may be called only once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.header.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EventsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its already-cleared check.
   */
  public EventsHomeFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View searchView;

  public EventsHomeFragment_ViewBinding(final EventsHomeFragment target, View source) {
    this.target = target;

    // The header is optional and may be null. setAppearance checks for that before using it.
    target.headerView = Utils.findOptionalViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Looked up only to require it in the layout; the fragment keeps no reference.
    CollapsingToolbarLayout collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar,
        "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.eventsContainer = Utils.findRequiredView(source, R.id.events_container, "field 'eventsContainer'");
    target.featuredEventsGroup = Utils.findRequiredViewAsType(source, R.id.featured_events, "field 'featuredEventsGroup'", HorizontalCardsGroup.class);
    target.yourEventsGroup = Utils.findRequiredViewAsType(source, R.id.your_events, "field 'yourEventsGroup'", HorizontalCardsGroup.class);
    target.upcomingEventsGroup = Utils.findRequiredViewAsType(source, R.id.upcoming_events, "field 'upcomingEventsGroup'", HorizontalCardsGroup.class);
    target.pastEventsGroup = Utils.findRequiredViewAsType(source, R.id.past_events, "field 'pastEventsGroup'", HorizontalCardsGroup.class);
    View view = Utils.findRequiredView(source, R.id.search, "method 'searchClicked'");
    searchView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Opens the search screen with empty params. unbind removes this listener, so it cannot
        // fire after teardown.
        target.contentSwitcher().switchContent(ContentTypes.EVENTS_SEARCH, Empty.create());
      }
    });
  }

  @Override
  public void unbind() {
    EventsHomeFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.toolbar = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
    target.eventsContainer = null;
    target.featuredEventsGroup = null;
    target.yourEventsGroup = null;
    target.upcomingEventsGroup = null;
    target.pastEventsGroup = null;

    // The listener is cleared before the reference is dropped, because afterwards there is no way
    // to reach the view.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
