/*
 * Binds SpeakersFragment's recycler view and fast scroller on top of the feature fragment binding,
 * which the constructor runs first. unbind clears these two fields before delegating, and throws
 * if called again on the same binding.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;
import com.futuremind.recyclerviewfastscroll.FastScroller;

public class SpeakersFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public SpeakersFragment target;

  public SpeakersFragment_ViewBinding(SpeakersFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The lookup throws if the view with this id is not a FastScroller.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroller'", FastScroller.class);
  }

  @Override
  public void unbind() {
    SpeakersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fastScroller = null;

    super.unbind();
  }
}
