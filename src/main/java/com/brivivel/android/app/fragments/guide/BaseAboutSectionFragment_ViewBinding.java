/*
 * Binds the WebView that every about-section screen shares, and clears it on unbind; the subclass
 * bindings call this first and unbind through it last.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseAboutSectionFragment_ViewBinding implements Unbinder {
  public BaseAboutSectionFragment target;

  public BaseAboutSectionFragment_ViewBinding(BaseAboutSectionFragment target, View source) {
    this.target = target;

    // Throws if R.id.web_view is missing or not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseAboutSectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Repeated unbind throws because target is already null.
    this.target = null;

    target.mWebView = null;
  }
}
