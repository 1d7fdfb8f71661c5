/*
 * Immutable Event.EventAttendee value holding only checkedIn, so any two attendees with the same
 * flag are equal. Event.create builds one with false when the JSON has no attendee.
 */
package com.brivivel.android.app.model.events;


public final class AutoValue_Event_EventAttendee extends Event.EventAttendee {

  public final boolean checkedIn;

  public AutoValue_Event_EventAttendee(
      boolean checkedIn) {
    this.checkedIn = checkedIn;
  }

  @Override
  public boolean checkedIn() {
    return checkedIn;
  }

  @Override
  public String toString() {
    return "EventAttendee{"
        + "checkedIn=" + checkedIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event.EventAttendee) {
      Event.EventAttendee that = (Event.EventAttendee) o;
      return (this.checkedIn == that.checkedIn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Starting from 1, the result is 1000003 XOR 1231 when checked in, and 1000003 XOR 1237
    // otherwise.
    h ^= checkedIn ? 1231 : 1237;
    return h;
  }
}
