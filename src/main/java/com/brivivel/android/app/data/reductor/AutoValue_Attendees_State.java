/*
 * Holds attendee list state: an immutable dexx list of attendees, a paging cursor, sorting,
 * available filters and a nested view state, with value equality and a Builder. Changes go through
 * toBuilder, setters and build, and the previous instance stays untouched. Required properties are
 * checked twice: the setters reject null at once, and build reports any that a fresh Builder never
 * set.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.github.andrewoma.dexx.collection.List;

/**
 * cursor and attendeeAvailableFilters may be null; the other properties are required.
 */
public final class AutoValue_Attendees_State extends Attendees.State {

  public final List<Attendee> attendees;

  public final String cursor;

  public final AttendeesConfig.Sorting sorting;

  public final AttendeeAvailableFilters attendeeAvailableFilters;

  public final Attendees.ViewState viewState;

  /**
   * Private and reachable only through Builder.build. Build guarantees attendees, sorting and
   * viewState are non-null, so equals and hashCode dereference them directly.
   */
  private AutoValue_Attendees_State(
      List<Attendee> attendees,
      String cursor,
      AttendeesConfig.Sorting sorting,
      AttendeeAvailableFilters attendeeAvailableFilters,
      Attendees.ViewState viewState) {
    this.attendees = attendees;
    this.cursor = cursor;
    this.sorting = sorting;
    this.attendeeAvailableFilters = attendeeAvailableFilters;
    this.viewState = viewState;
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
  public AttendeeAvailableFilters attendeeAvailableFilters() {
    return attendeeAvailableFilters;
  }

  @Override
  public Attendees.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendees=" + attendees + ", "
        + "cursor=" + cursor + ", "
        + "sorting=" + sorting + ", "
        + "attendeeAvailableFilters=" + attendeeAvailableFilters + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.State) {
      Attendees.State that = (Attendees.State) o;
      // Required properties are compared directly, while cursor and attendeeAvailableFilters are
      // compared null-safely. Any Attendees.State implementation is accepted.
      return (this.attendees.equals(that.attendees()))
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.sorting.equals(that.sorting()))
           && ((this.attendeeAvailableFilters == null) ? (that.attendeeAvailableFilters() == null) : this.attendeeAvailableFilters.equals(that.attendeeAvailableFilters()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property in declaration order; cursor and
    // attendeeAvailableFilters contribute 0 when null.
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= sorting.hashCode();
    h *= 1000003;
    h ^= (attendeeAvailableFilters == null) ? 0 : attendeeAvailableFilters.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public Attendees.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Attendees.State.Builder {
    /**
     * All fields are reference-typed, so null marks an unset property. cursor and
     * attendeeAvailableFilters are never reported missing because null is legal for them.
     */
    public List<Attendee> attendees;
    public String cursor;
    public AttendeesConfig.Sorting sorting;
    public AttendeeAvailableFilters attendeeAvailableFilters;
    public Attendees.ViewState viewState;
    public Builder() {
    }
    /**
     * Copies the source's values, whose required properties are non-null, so build succeeds
     * without further setter calls.
     */
    private Builder(Attendees.State source) {
      this.attendees = source.attendees();
      this.cursor = source.cursor();
      this.sorting = source.sorting();
      this.attendeeAvailableFilters = source.attendeeAvailableFilters();
      this.viewState = source.viewState();
    }
    @Override
    public Attendees.State.Builder attendees(List<Attendee> attendees) {
      // Failing at set time puts the caller that passed null in the stack trace, rather than a
      // later build.
      if (attendees == null) {
        throw new NullPointerException("Null attendees");
      }
      this.attendees = attendees;
      return this;
    }
    @Override
    public Attendees.State.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public Attendees.State.Builder sorting(AttendeesConfig.Sorting sorting) {
      if (sorting == null) {
        throw new NullPointerException("Null sorting");
      }
      this.sorting = sorting;
      return this;
    }
    @Override
    public Attendees.State.Builder attendeeAvailableFilters(AttendeeAvailableFilters attendeeAvailableFilters) {
      this.attendeeAvailableFilters = attendeeAvailableFilters;
      return this;
    }
    @Override
    public Attendees.State.Builder viewState(Attendees.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Attendees.State build() {
      // Lists every missing required property in declaration order. For example, a fresh Builder
      // given only a cursor throws "Missing required properties: attendees sorting viewState".
      String missing = "";
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.sorting == null) {
        missing += " sorting";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Attendees_State(
          this.attendees,
          this.cursor,
          this.sorting,
          this.attendeeAvailableFilters,
          this.viewState);
    }
  }

}
