/*
 * Binds VideoListModalFragment's list view from the inflated layout and clears it on unbind.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class VideoListModalFragment_ViewBinding implements Unbinder {
  public VideoListModalFragment target;

  public VideoListModalFragment_ViewBinding(VideoListModalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.recycler_view is missing or not a RecyclerView.
    target.videoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'videoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListModalFragment target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoList = null;
  }
}
