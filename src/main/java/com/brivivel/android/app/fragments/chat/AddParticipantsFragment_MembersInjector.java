/*
 * Fills the two presenter fields of an AddParticipantsFragment, one static method per field; each
 * assignment replaces the field's current value and accepts null, and the two can run in either
 * order.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;

public final class AddParticipantsFragment_MembersInjector {

  public static void injectAttendeesPresenter(AddParticipantsFragment instance, AttendeeSearchPresenter attendeesPresenter) {
    instance.attendeesPresenter = attendeesPresenter;
  }

  public static void injectEventBlocksPresenter(AddParticipantsFragment instance, EventBlocksPresenter eventBlocksPresenter) {
    instance.eventBlocksPresenter = eventBlocksPresenter;
  }
}
