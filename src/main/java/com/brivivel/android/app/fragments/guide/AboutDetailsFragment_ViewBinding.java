/*
 * Binds AboutDetailsFragment's title TextView after the base about-section binding has bound the
 * web view, and clears the title before the base clears its own field.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AboutDetailsFragment_ViewBinding extends BaseAboutSectionFragment_ViewBinding {
  public AboutDetailsFragment target;

  public AboutDetailsFragment_ViewBinding(AboutDetailsFragment target, View source) {
    // The base binding runs first, so mWebView is bound before mTitleView.
    super(target, source);

    this.target = target;

    // The lookup throws if R.id.title is missing or is not a TextView.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;

    // Delegates last so the inherited web view is released after this class's own field.
    super.unbind();
  }
}
