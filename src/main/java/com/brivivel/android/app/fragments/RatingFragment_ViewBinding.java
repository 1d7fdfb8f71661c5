/*
 * ButterKnife binding for RatingFragment. The constructor assigns the scroll view, anonymity
 * switch, rating bar, feedback field and hint text, wires the submit button to onSubmit, and
 * groups the hint text and the rating bar into starsViews. unbind sets these fields to null and
 * removes the submit listener; a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;

public class RatingFragment_ViewBinding implements Unbinder {
  public RatingFragment target;

  /**
   * The submit button has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  public View submitButtonView;

  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.anonymouslySwitch = Utils.findRequiredViewAsType(source, R.id.anonymously_switch, "field 'anonymouslySwitch'", SwitchCompat.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", ClearableFloatLabelEditText.class);
    target.tapStarTextView = Utils.findRequiredViewAsType(source, R.id.tap_star_text_view, "field 'tapStarTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    submitButtonView = view;
    // Debounced so that a rapid double tap runs onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    // starsViews holds the hint text and then the rating bar, the same views as tapStarTextView
    // and ratingBar. listFilteringNull drops null entries, but both lookups are required, so the
    // list always has two entries.
    target.starsViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"), 
        Utils.findRequiredView(source, R.id.rating_bar, "field 'starsViews'"));
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.anonymouslySwitch = null;
    target.ratingBar = null;
    target.feedbackEditText = null;
    target.tapStarTextView = null;
    target.starsViews = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
