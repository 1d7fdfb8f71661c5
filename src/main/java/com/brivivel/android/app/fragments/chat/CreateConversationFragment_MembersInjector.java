/*
 * Fills the three injected fields of a CreateConversationFragment: cursors on the appearance
 * colors and the hub settings, and the conversation creation presenter. Each method is one
 * assignment with no check, so the methods can run in any order.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.yheriatovych.reductor.Cursor;

public final class CreateConversationFragment_MembersInjector {

  public static void injectColorsCursor(CreateConversationFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectSettingsCursor(CreateConversationFragment instance, Cursor<HubSettings> settingsCursor) {
    instance.settingsCursor = settingsCursor;
  }

  public static void injectPresenter(CreateConversationFragment instance, ConversationCreatePresenter presenter) {
    instance.presenter = presenter;
  }
}
