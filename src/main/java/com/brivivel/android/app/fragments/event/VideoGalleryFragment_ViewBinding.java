/*
 * Binds VideoGalleryFragment's list view on top of the bindings made by the
 * AbstractFeatureFragment binding, and on unbind clears that view before letting the parent
 * binding clear its own fields.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;

public class VideoGalleryFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public VideoGalleryFragment target;

  public VideoGalleryFragment_ViewBinding(VideoGalleryFragment target, View source) {
    // The parent binding runs first, so inherited fields are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    target.videoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'videoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    this.target = null;

    target.videoList = null;

    // Delegates last so the parent clears the inherited fields after this class clears its own.
    super.unbind();
  }
}
