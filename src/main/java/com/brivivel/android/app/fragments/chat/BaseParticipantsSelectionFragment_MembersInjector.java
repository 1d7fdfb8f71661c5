/*
 * Sets the four injected fields of a BaseParticipantsSelectionFragment: the analytics helper, the
 * colors and hub settings cursors, and the chips presenter. Each method writes one field and
 * nothing else, so they may run in any order.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.yheriatovych.reductor.Cursor;

public final class BaseParticipantsSelectionFragment_MembersInjector {

  public static void injectKeenHelper(BaseParticipantsSelectionFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectColorsCursor(BaseParticipantsSelectionFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  /**
   * The cursor itself is stored, not its state, so the fragment reads whatever HubSettings it
   * holds at the moment it asks.
   */
  public static void injectHubSettingsCursor(BaseParticipantsSelectionFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectChipsPresenter(BaseParticipantsSelectionFragment instance, ParticipantChipsPresenter chipsPresenter) {
    instance.chipsPresenter = chipsPresenter;
  }
}
