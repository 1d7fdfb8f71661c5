/*
 * ButterKnife binding for RatingDialog. It binds the rating RecyclerView and routes clicks on the
 * got_it view to gotItClicked through a DebouncingOnClickListener. It keeps that view in viewGotIt
 * so unbind can remove the click listener as well as clear the field.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingDialog_ViewBinding implements Unbinder {
  public RatingDialog target;

  public View viewGotIt;

  public RatingDialog_ViewBinding(RatingDialog target) {
    // A dialog is not itself a View, so its views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RatingDialog_ViewBinding(final RatingDialog target, View source) {
    this.target = target;

    target.ratingList = Utils.findRequiredViewAsType(source, R.id.rating_list, "field 'ratingList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.got_it, "method 'gotItClicked'");
    viewGotIt = view;
    // The debouncing listener drops clicks until its re-enable runs on the main thread, so a fast
    // double tap calls gotItClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotItClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.ratingList = null;

    // Clearing the listener releases the anonymous class's reference to the dialog.
    viewGotIt.setOnClickListener(null);
    viewGotIt = null;
  }
}
