/*
 * Sets a ChatParticipantsFragment's cursor on the appearance colors, its one injected field here,
 * overwriting any value it already held.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

public final class ChatParticipantsFragment_MembersInjector {

  public static void injectColorsCursor(ChatParticipantsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
