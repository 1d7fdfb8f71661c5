/*
 * Assigns the three @Inject fields that GuideActivity declares itself, one per static method.
 * BaseMainActivity_MembersInjector sets the fields GuideActivity inherits from BaseMainActivity.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.yheriatovych.reductor.Cursor;

public final class GuideActivity_MembersInjector {

  public static void injectRemindersProvider(GuideActivity instance, RemindersProvider remindersProvider) {
    instance.remindersProvider = remindersProvider;
  }

  public static void injectSettingsProvider(GuideActivity instance, AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * Each call overwrites the field, with no null check.
   */
  public static void injectAppearanceCursor(GuideActivity instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    instance.appearanceCursor = appearanceCursor;
  }
}
