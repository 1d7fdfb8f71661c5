/*
 * Carries an attendee filter together with the filters on offer, both required. equals and
 * hashCode combine the two in declaration order, so reordering the hash steps would change every
 * hash value.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

public abstract class $AutoValue_AttendeeFilterParams extends AttendeeFilterParams {

  public final AttendeeFilter attendeeFilter;

  public final AttendeeAvailableFilters availableFilters;

  public $AutoValue_AttendeeFilterParams(
      AttendeeFilter attendeeFilter,
      AttendeeAvailableFilters availableFilters) {
    // Each argument is checked just before its field is set; a null availableFilters still throws
    // after attendeeFilter passed, and the half-built object is never returned.
    if (attendeeFilter == null) {
      throw new NullPointerException("Null attendeeFilter");
    }
    this.attendeeFilter = attendeeFilter;
    if (availableFilters == null) {
      throw new NullPointerException("Null availableFilters");
    }
    this.availableFilters = availableFilters;
  }

  @Override
  public AttendeeFilter attendeeFilter() {
    return attendeeFilter;
  }

  @Override
  public AttendeeAvailableFilters availableFilters() {
    return availableFilters;
  }

  @Override
  public String toString() {
    return "AttendeeFilterParams{"
        + "attendeeFilter=" + attendeeFilter + ", "
        + "availableFilters=" + availableFilters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeFilterParams) {
      AttendeeFilterParams that = (AttendeeFilterParams) o;
      // Delegates to each type's own equals, so value equality here goes only as deep as theirs.
      return (this.attendeeFilter.equals(that.attendeeFilter()))
           && (this.availableFilters.equals(that.availableFilters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR makes the result depend on field order: with hashes a
    // and b it is ((1000003 ^ a) * 1000003) ^ b, with int overflow simply wrapping.
    h *= 1000003;
    h ^= this.attendeeFilter.hashCode();
    h *= 1000003;
    h ^= this.availableFilters.hashCode();
    return h;
  }

}
