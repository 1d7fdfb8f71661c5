/*
 * Gives a MentionsFragment its MentionAttendeesPresenterImpl by writing the argument into its
 * presenter field, replacing any earlier value.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;

public final class MentionsFragment_MembersInjector {

  public static void injectPresenter(MentionsFragment instance, MentionAttendeesPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
