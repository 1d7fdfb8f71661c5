/*
 * Binds PhotoGridModalFragment's grid view and cell spacing from the inflated layout, and clears
 * the view reference again on unbind.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PhotoGridModalFragment_ViewBinding implements Unbinder {
  public PhotoGridModalFragment target;

  public PhotoGridModalFragment_ViewBinding(PhotoGridModalFragment target, View source) {
    this.target = target;

    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'photoGrid'", RecyclerView.class);
    // getDimensionPixelSize converts the dimension resource to an integer pixel size for the
    // current display density.
    target.cellMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.photo_grid_between_cell_space);
  }

  @Override
  public void unbind() {
    PhotoGridModalFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is released, and cellMargin keeps its value because it is a primitive.
    target.photoGrid = null;
  }
}
