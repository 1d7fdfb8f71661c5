/*
 * Holds a plain snapshot of an attendee list, paging cursor, sorting and filters, with value
 * equality but no Builder and no null checks. It is created through the package-private
 * constructor. Its list is a java.util.List, unlike the dexx List held by Attendees.State, so
 * moving attendees between the two needs a conversion.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;

import java.util.List;

/**
 * Any property may be null as read from storage.
 */
public final class AutoValue_Attendees_Cache extends Attendees.Cache {

  public final List<Attendee> attendees;

  public final String cursor;

  public final AttendeesConfig.Sorting sorting;

  public final AttendeeAvailableFilters filters;

  /**
   * Stores the references as given and does not copy the list, so later changes to a mutable list
   * passed in show through attendees().
   */
  AutoValue_Attendees_Cache(
      List<Attendee> attendees,
      String cursor,
      AttendeesConfig.Sorting sorting,
      AttendeeAvailableFilters filters) {
    this.attendees = attendees;
    this.cursor = cursor;
    this.sorting = sorting;
    this.filters = filters;
  }

  @Override
  public List<Attendee> attendees() {
    return attendees;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public AttendeesConfig.Sorting sorting() {
    return sorting;
  }

  @Override
  public AttendeeAvailableFilters filters() {
    return filters;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "attendees=" + attendees + ", "
        + "cursor=" + cursor + ", "
        + "sorting=" + sorting + ", "
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.Cache) {
      Attendees.Cache that = (Attendees.Cache) o;
      // Every property is compared null-safely, so two caches with all four values null are equal.
      // attendees relies on List.equals, which compares elements in order.
      return ((this.attendees == null) ? (that.attendees() == null) : this.attendees.equals(that.attendees()))
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && ((this.sorting == null) ? (that.sorting() == null) : this.sorting.equals(that.sorting()))
           && ((this.filters == null) ? (that.filters() == null) : this.filters.equals(that.filters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null properties contribute 0 to the multiply-and-XOR hash.
    int h = 1;
    h *= 1000003;
    h ^= (attendees == null) ? 0 : attendees.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= (sorting == null) ? 0 : sorting.hashCode();
    h *= 1000003;
    h ^= (filters == null) ? 0 : filters.hashCode();
    return h;
  }

}
