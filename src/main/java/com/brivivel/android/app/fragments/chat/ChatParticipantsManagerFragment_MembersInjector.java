/*
 * Sets a ChatParticipantsManagerFragment's participant list presenter and its colors cursor.
 * RecyclerScrollListener calls loadMore on the presenter field, so that field must be set before
 * the list scrolls.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ParticipantListPresenter;
import com.yheriatovych.reductor.Cursor;

public final class ChatParticipantsManagerFragment_MembersInjector {

  public static void injectParticipantsPresenter(ChatParticipantsManagerFragment instance, ParticipantListPresenter participantsPresenter) {
    instance.participantsPresenter = participantsPresenter;
  }

  public static void injectColorsCursor(ChatParticipantsManagerFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
