/*
 * Sets a BaseChatFragment's chat presenter and its cursor on the appearance colors, one field per
 * method; the methods are independent and each simply overwrites its field.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.yheriatovych.reductor.Cursor;

public final class BaseChatFragment_MembersInjector {

  public static void injectChatPresenter(BaseChatFragment instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectColorsCursor(BaseChatFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
