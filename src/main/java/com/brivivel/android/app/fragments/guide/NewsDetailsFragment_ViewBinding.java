/*
 * Binds NewsDetailsFragment's web view, collapsing title layout and toolbar to their ids in the
 * given layout, and clears them again on unbind. Each lookup throws if its id is absent or the
 * view has another type, and the message names the field.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  public NewsDetailsFragment target;

  public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw rather than clear the fields
    // twice.
    this.target = null;

    target.webView = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
  }
}
