/*
 * Binds AboutListFragment's RecyclerView on top of the AbstractFeatureFragment binding, and clears
 * it on unbind before letting the parent binding clear the inherited fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;

public class AboutListFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public AboutListFragment target;

  public AboutListFragment_ViewBinding(AboutListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.recycler_view is absent from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind fails with IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;

    // The parent unbinds after this class's own field is cleared.
    super.unbind();
  }
}
