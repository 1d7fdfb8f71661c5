/*
 * Describes a screen as a fragment class name plus its argument Bundle. The static factory is the
 * way to build one, returning the AutoValue_BaseFragmentParams subclass.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class BaseFragmentParams implements ContentParams {

  public abstract String fragmentClassName();

  public abstract Bundle fragmentArgs();

  public static BaseFragmentParams create(String fragmentClassName, Bundle fragmentArgs) {
    return new AutoValue_BaseFragmentParams(fragmentClassName, fragmentArgs);
  }
}
