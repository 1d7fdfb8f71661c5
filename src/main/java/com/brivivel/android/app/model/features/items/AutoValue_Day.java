/*
 * Holds one day as an immutable value with field-wise equality, hashing and a readable string: a
 * required id, an optional LocalDate, and a required, ordered list of sessions.
 */
package com.brivivel.android.app.model.features.items;


import java.util.List;
import org.threeten.bp.LocalDate;

public final class AutoValue_Day extends Day {

  public final String id;
  public final LocalDate date;
  public final List<Session> sessions;

  public AutoValue_Day(
      String id,
      LocalDate date,
      List<Session> sessions) {
    // id and sessions must be non-null, though an empty session list is allowed; date may be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.date = date;
    if (sessions == null) {
      throw new NullPointerException("Null sessions");
    }
    this.sessions = sessions;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public LocalDate date() {
    return date;
  }

  @Override
  public List<Session> sessions() {
    return sessions;
  }

  @Override
  public String toString() {
    return "Day{"
        + "id=" + id + ", "
        + "date=" + date + ", "
        + "sessions=" + sessions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Day) {
      Day that = (Day) o;
      // sessions are compared with List.equals, so the same sessions in a different order make two
      // days unequal.
      return (this.id.equals(that.id()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && (this.sessions.equals(that.sessions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // A null date contributes 0 at this step of the hash.
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= sessions.hashCode();
    return h;
  }
}
