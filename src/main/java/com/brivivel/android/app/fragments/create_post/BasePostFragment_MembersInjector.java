/*
 * Writes the given colors cursor straight into a BasePostFragment's colorsCursor field, with no
 * checks and no other effect.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

public final class BasePostFragment_MembersInjector {

  public static void injectColorsCursor(BasePostFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
