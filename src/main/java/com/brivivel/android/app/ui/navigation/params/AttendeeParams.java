/*
 * Params naming one attendee by an id string. create() builds the parcelable form.
 */
package com.brivivel.android.app.ui.navigation.params;


import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class AttendeeParams implements ContentParams {

  public abstract String attendeeId();

  public static AttendeeParams create(String attendeeId) {
    return new AutoValue_AttendeeParams(attendeeId);
  }
}
