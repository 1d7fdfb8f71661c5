/*
 * Immutable state pairing an attendee record with a reloading flag, made only through the nested
 * Builder. toBuilder copies an existing state so either property can be replaced. Equality and
 * hashing are by value, with null-aware handling of the attendee.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * attendee may be null (no attendee known yet), while reloading is required.
 */
public final class AutoValue_UserAttendee_State extends UserAttendee.State {

  public final Attendee attendee;

  public final boolean reloading;

  private AutoValue_UserAttendee_State(
      Attendee attendee,
      boolean reloading) {
    this.attendee = attendee;
    this.reloading = reloading;
  }

  @Override
  public Attendee attendee() {
    return attendee;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendee=" + attendee + ", "
        + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAttendee.State) {
      UserAttendee.State that = (UserAttendee.State) o;
      // A null attendee equals only another null attendee; otherwise Attendee.equals decides.
      return ((this.attendee == null) ? (that.attendee() == null) : this.attendee.equals(that.attendee()))
           && (this.reloading == that.reloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null attendee hashes as 0 before the reloading flag's 1231 or 1237 is mixed in.
    h ^= (attendee == null) ? 0 : attendee.hashCode();
    h *= 1000003;
    h ^= reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserAttendee.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends UserAttendee.State.Builder {
    public Attendee attendee;
    /**
     * Boxed so build can detect a flag never set. attendee needs no such marker because null is
     * allowed.
     */
    public Boolean reloading;
    public Builder() {
    }
    private Builder(UserAttendee.State source) {
      this.attendee = source.attendee();
      this.reloading = source.reloading();
    }
    @Override
    public UserAttendee.State.Builder attendee(Attendee attendee) {
      // Accepts null, which clears a previously set attendee.
      this.attendee = attendee;
      return this;
    }
    @Override
    public UserAttendee.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }
    @Override
    public UserAttendee.State build() {
      // Only reloading is required, so new Builder().reloading(true).build() yields a state whose
      // attendee is null.
      String missing = "";
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserAttendee_State(
          this.attendee,
          this.reloading);
    }
  }

}
