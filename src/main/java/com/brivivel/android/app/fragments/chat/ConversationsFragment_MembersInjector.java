/*
 * Sets a ConversationsFragment's list presenter and colors cursor. RecyclerScrollListener calls
 * loadMore on the presenter field, so it must hold a value before scrolling nears the end.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.yheriatovych.reductor.Cursor;

public final class ConversationsFragment_MembersInjector {

  public static void injectConversationsPresenter(ConversationsFragment instance, ConversationListPresenter conversationsPresenter) {
    instance.conversationsPresenter = conversationsPresenter;
  }

  public static void injectColorsCursor(ConversationsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
