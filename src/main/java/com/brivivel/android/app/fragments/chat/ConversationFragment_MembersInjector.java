/*
 * Sets a ConversationFragment's chat blocks presenter and its cursor on the hub settings; each
 * method assigns one field and returns, with no null check and no effect on the other.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.yheriatovych.reductor.Cursor;

public final class ConversationFragment_MembersInjector {

  public static void injectChatBlocksPresenter(ConversationFragment instance, ChatBlocksPresenter chatBlocksPresenter) {
    instance.chatBlocksPresenter = chatBlocksPresenter;
  }

  public static void injectSettingsCursor(ConversationFragment instance, Cursor<HubSettings> settingsCursor) {
    instance.settingsCursor = settingsCursor;
  }
}
