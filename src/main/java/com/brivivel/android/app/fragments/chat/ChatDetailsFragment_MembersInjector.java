/*
 * Sets a ChatDetailsFragment's presenter and its cursor on the appearance colors; each method
 * writes only its own field and does no checking, so calling one leaves the other untouched.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.yheriatovych.reductor.Cursor;

public final class ChatDetailsFragment_MembersInjector {

  public static void injectPresenter(ChatDetailsFragment instance, ChatDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectColorsCursor(ChatDetailsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
