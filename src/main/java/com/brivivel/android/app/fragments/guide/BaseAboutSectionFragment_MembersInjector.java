/*
 * Writes the injected app configs cursor into the appConfigsCursor field of a
 * BaseAboutSectionFragment.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;

public final class BaseAboutSectionFragment_MembersInjector {

  public static void injectAppConfigsCursor(BaseAboutSectionFragment instance, Cursor<AppConfigs.State> appConfigsCursor) {
    instance.appConfigsCursor = appConfigsCursor;
  }
}
