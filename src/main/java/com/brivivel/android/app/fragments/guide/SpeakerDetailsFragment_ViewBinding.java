/*
 * Adds the sessions container to the social details binding for SpeakerDetailsFragment. The parent
 * binds every shared view first. unbind clears the sessions field and then lets the parent clear
 * the rest.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SpeakerDetailsFragment_ViewBinding extends SocialDetailsFragment_ViewBinding {
  public SpeakerDetailsFragment target;

  public SpeakerDetailsFragment_ViewBinding(SpeakerDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mSessionsLayout = Utils.findRequiredViewAsType(source, R.id.sessions_layout, "field 'mSessionsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpeakerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSessionsLayout = null;

    super.unbind();
  }
}
