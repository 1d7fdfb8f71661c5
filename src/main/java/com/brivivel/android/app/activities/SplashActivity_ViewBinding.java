/*
 * Butter Knife binding for SplashActivity: it assigns the splash image view and the loading text
 * view to the activity's fields. unbind nulls both and refuses to run twice.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Binding to the decor view means the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, here ImageView and
    // then TextView.
    target.splashImageView = Utils.findRequiredViewAsType(source, R.id.splash_image_view, "field 'splashImageView'", ImageView.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_textview, "field 'loadingTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImageView = null;
    target.loadingTextView = null;
  }
}
