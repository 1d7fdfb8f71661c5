/*
 * Sets a SelectParticipantsFragment's attendee search and event blocks presenters, the same pair
 * that AddParticipantsFragment receives; each method overwrites one field and checks nothing.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;

public final class SelectParticipantsFragment_MembersInjector {

  public static void injectAttendeesPresenter(SelectParticipantsFragment instance, AttendeeSearchPresenter attendeesPresenter) {
    instance.attendeesPresenter = attendeesPresenter;
  }

  public static void injectEventBlocksPresenter(SelectParticipantsFragment instance, EventBlocksPresenter eventBlocksPresenter) {
    instance.eventBlocksPresenter = eventBlocksPresenter;
  }
}
