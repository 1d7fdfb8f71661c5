/*
 * Holds one required attendee id string; equality is string equality on it, and the hash is
 * 1000003 XOR the string's hash.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_AttendeeParams extends AttendeeParams {

  public final String attendeeId;

  public $AutoValue_AttendeeParams(
      String attendeeId) {
    // A null id throws at construction; an empty string is accepted.
    if (attendeeId == null) {
      throw new NullPointerException("Null attendeeId");
    }
    this.attendeeId = attendeeId;
  }

  @Override
  public String attendeeId() {
    return attendeeId;
  }

  @Override
  public String toString() {
    return "AttendeeParams{"
        + "attendeeId=" + attendeeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeParams) {
      AttendeeParams that = (AttendeeParams) o;
      // Case-sensitive, as String.equals is.
      return (this.attendeeId.equals(that.attendeeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.attendeeId.hashCode();
    return h;
  }

}
