/*
 * Assigns and clears the bookmark button field of BaseFollowableViewHolder; subclass bindings call
 * this constructor first and this unbind last.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseFollowableViewHolder_ViewBinding implements Unbinder {
  public BaseFollowableViewHolder target;

  @UiThread
  public BaseFollowableViewHolder_ViewBinding(BaseFollowableViewHolder target, View source) {
    this.target = target;

    // The lookup is optional, so a layout without this id leaves favoriteButton null instead of
    // failing.
    target.favoriteButton = Utils.findOptionalViewAsType(source, R.id.bookmark_button, "field 'favoriteButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFollowableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteButton = null;
  }
}
