/*
 * Sets a ChannelsFragment's four injected fields: two reductor cursors, one on the appearance
 * colors and one on the app settings state, plus the notifications and channel list presenters.
 * Each method is a single assignment with no check and leaves the other fields as they were.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ChannelListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.yheriatovych.reductor.Cursor;

public final class ChannelsFragment_MembersInjector {

  public static void injectColorsCursor(ChannelsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectSettingsCursor(ChannelsFragment instance, Cursor<AppSettings.State> settingsCursor) {
    instance.settingsCursor = settingsCursor;
  }

  public static void injectNotificationsPresenter(ChannelsFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectChannelsPresenter(ChannelsFragment instance, ChannelListPresenter channelsPresenter) {
    instance.channelsPresenter = channelsPresenter;
  }
}
