/*
 * Wraps a single required AttendeeFilter; equality and the hash are taken from that filter alone.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

public abstract class $AutoValue_AttendeeFilteredListParams extends AttendeeFilteredListParams {

  public final AttendeeFilter attendeeFilter;

  public $AutoValue_AttendeeFilteredListParams(
      AttendeeFilter attendeeFilter) {
    // Null is rejected here, so the field is never null afterwards.
    if (attendeeFilter == null) {
      throw new NullPointerException("Null attendeeFilter");
    }
    this.attendeeFilter = attendeeFilter;
  }

  @Override
  public AttendeeFilter attendeeFilter() {
    return attendeeFilter;
  }

  @Override
  public String toString() {
    return "AttendeeFilteredListParams{"
        + "attendeeFilter=" + attendeeFilter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AttendeeFilteredListParams subclass can match, since the other side is read through
    // attendeeFilter().
    if (o instanceof AttendeeFilteredListParams) {
      AttendeeFilteredListParams that = (AttendeeFilteredListParams) o;
      return (this.attendeeFilter.equals(that.attendeeFilter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR the filter's hash code, so equal filters give equal hashes.
    h ^= this.attendeeFilter.hashCode();
    return h;
  }

}
