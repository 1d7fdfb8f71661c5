/*
 * Looks up the toolbar and pager of a BaseFullscreenPagerFragment in its layout and stores them in
 * the fragment's public fields; unbind clears both fields again.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseFullscreenPagerFragment_ViewBinding implements Unbinder {
  public BaseFullscreenPagerFragment target;

  public BaseFullscreenPagerFragment_ViewBinding(BaseFullscreenPagerFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks either id or the view there has another type; the quoted field
    // name goes into the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseFullscreenPagerFragment target = this.target;
    // Unbind works once: the first call nulls target, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
  }
}
