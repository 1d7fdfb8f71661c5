/*
 * ButterKnife binding for PollOptionButton. The constructor resolves five required child views
 * under source by id and type: option text, radio button, letter text, percent progress bar and
 * percent text. It assigns them to the target's fields. unbind nulls them all and drops the
 * target.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class PollOptionButton_ViewBinding implements Unbinder {
  public PollOptionButton target;

  public PollOptionButton_ViewBinding(PollOptionButton target) {
    this(target, target);
  }

  public PollOptionButton_ViewBinding(PollOptionButton target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
    // naming the field in the message, so a mismatched layout fails at bind time.
    target.optionTV = Utils.findRequiredViewAsType(source, R.id.option_text, "field 'optionTV'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.poll_radio_button, "field 'checkBox'", RadioButton.class);
    target.letterTV = Utils.findRequiredViewAsType(source, R.id.letter_text_view, "field 'letterTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.percent_progress_bar, "field 'progressBar'", SimpleProgressBar.class);
    target.percentTV = Utils.findRequiredViewAsType(source, R.id.percent_text_view, "field 'percentTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PollOptionButton target = this.target;
    // Guards against a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.optionTV = null;
    target.checkBox = null;
    target.letterTV = null;
    target.progressBar = null;
    target.percentTV = null;
  }
}
