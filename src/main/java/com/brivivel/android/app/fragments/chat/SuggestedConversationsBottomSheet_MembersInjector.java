/*
 * Sets the bottom sheet's suggested conversations presenter field to the given value, replacing
 * whatever it held; null is not checked.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.SuggestedConversationsPresenter;

public final class SuggestedConversationsBottomSheet_MembersInjector {

  public static void injectSuggestedConversationsPresenter(SuggestedConversationsBottomSheet instance, SuggestedConversationsPresenter suggestedConversationsPresenter) {
    instance.suggestedConversationsPresenter = suggestedConversationsPresenter;
  }
}
