/*
 * Params carrying one AttendeeFilter to the opened screen. create() wraps it in the parcelable
 * subclass that writes it into the fragment arguments.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AttendeeFilteredListParams implements ContentParams {

  public abstract AttendeeFilter attendeeFilter();

  public static AttendeeFilteredListParams create(AttendeeFilter attendeeFilter) {
    return new AutoValue_AttendeeFilteredListParams(attendeeFilter);
  }
}
