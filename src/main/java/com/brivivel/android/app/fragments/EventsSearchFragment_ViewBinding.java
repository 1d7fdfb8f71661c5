/*
 * Binds EventsSearchFragment's views and the tiny-margin dimension from an inflated layout into
 * its fields; unbind clears the view fields, and may be called only once.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class EventsSearchFragment_ViewBinding implements Unbinder {
  public EventsSearchFragment target;

  public EventsSearchFragment_ViewBinding(EventsSearchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", MaterialProgressView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.enterEventCode = Utils.findRequiredView(source, R.id.enter_event_code, "field 'enterEventCode'");
    // getDimensionPixelSize converts the dimension into whole pixels using the layout's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.marginTiny = res.getDimensionPixelSize(R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    EventsSearchFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emptyText = null;
    target.recyclerView = null;
    target.progressWheel = null;
    target.swipeRefreshLayout = null;
    // marginTiny is a primitive int, so there is no reference to clear.
    target.enterEventCode = null;
  }
}
