/*
 * Fills the three injected fields of ChatParticipantFragment, which attaches both presenters in
 * onViewCreated; each method assigns one field without any check.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.yheriatovych.reductor.Cursor;

public final class ChatParticipantFragment_MembersInjector {

  public static void injectColorsPresenter(ChatParticipantFragment instance, ColorsPresenterImpl colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectPresenter(ChatParticipantFragment instance, ChatParticipantPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  /**
   * The fragment reads this cursor's state in showBadge, so it must be set before the view is
   * created.
   */
  public static void injectAppSettingsCursor(ChatParticipantFragment instance, Cursor<AppSettings.State> appSettingsCursor) {
    instance.appSettingsCursor = appSettingsCursor;
  }
}
