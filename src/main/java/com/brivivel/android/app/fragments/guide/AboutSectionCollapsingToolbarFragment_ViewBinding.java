/*
 * Binds the app bar, the collapsing toolbar layout and the toolbar of
 * AboutSectionCollapsingToolbarFragment after the base about-section binding has bound the web
 * view. On unbind it clears all three fields, then the base clears its own.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public class AboutSectionCollapsingToolbarFragment_ViewBinding extends BaseAboutSectionFragment_ViewBinding {
  public AboutSectionCollapsingToolbarFragment target;

  public AboutSectionCollapsingToolbarFragment_ViewBinding(AboutSectionCollapsingToolbarFragment target,
      View source) {
    // The base binding runs first and binds mWebView.
    super(target, source);

    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // R.id.title is the same id that AboutDetailsFragment binds as a TextView; here the view at
    // that id must be a CustomMultilineCollapsingToolbarLayout or the lookup throws.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutSectionCollapsingToolbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;

    // The base releases mWebView after this class has cleared its three fields.
    super.unbind();
  }
}
