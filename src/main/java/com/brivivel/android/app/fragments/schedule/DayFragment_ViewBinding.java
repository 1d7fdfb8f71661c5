/*
 * Looks up the day schedule screen's list, empty-state views and sticky header layout in an
 * inflated view, stores them in a DayFragment's fields, and also stores one color resolved from
 * the view's context. The constructor fills the fields and unbind empties them. unbind may run
 * only once per binding.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;

public class DayFragment_ViewBinding implements Unbinder {
  public DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source, so
    // a layout change that drops a view breaks here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", TextView.class);
    target.noContentDescription = Utils.findRequiredViewAsType(source, R.id.no_content_description, "field 'noContentDescription'", TextView.class);
    target.noContentButton = Utils.findRequiredViewAsType(source, R.id.no_content_button, "field 'noContentButton'", TextView.class);
    target.mNoContentContainer = Utils.findRequiredView(source, R.id.no_content_container, "field 'mNoContentContainer'");
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    Context context = source.getContext();
    // emailColor is an int, so unbind leaves it in place.
    target.emailColor = ContextCompat.getColor(context, R.color.darth_vader);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoContent = null;
    target.noContentDescription = null;
    target.noContentButton = null;
    target.mNoContentContainer = null;
    target.mStickyHeaderLayout = null;
  }
}
