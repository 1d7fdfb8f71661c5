/*
 * Holds two attendee lists, top recents and other recents, as a value object whose equality and
 * hash depend on both lists. The private constructor is reached only through the nested Builder.
 * Its setters reject null lists, and its build step fails if either list was never set, so every
 * instance it produces has both lists non-null.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;

import java.util.List;

public final class AutoValue_RecentAttendeeItem extends RecentAttendeeItem {

  public final List<AttendeeStripped> topRecents;
  public final List<AttendeeStripped> otherRecents;

  private AutoValue_RecentAttendeeItem(
      List<AttendeeStripped> topRecents,
      List<AttendeeStripped> otherRecents) {
    this.topRecents = topRecents;
    this.otherRecents = otherRecents;
  }

  @Override
  public List<AttendeeStripped> topRecents() {
    return topRecents;
  }

  @Override
  public List<AttendeeStripped> otherRecents() {
    return otherRecents;
  }

  @Override
  public String toString() {
    return "RecentAttendeeItem{"
        + "topRecents=" + topRecents + ", "
        + "otherRecents=" + otherRecents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any RecentAttendeeItem with equal lists
    // counts as equal, not just this class.
    if (o instanceof RecentAttendeeItem) {
      RecentAttendeeItem that = (RecentAttendeeItem) o;
      return (this.topRecents.equals(that.topRecents()))
           && (this.otherRecents.equals(that.otherRecents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by the prime 1000003, XORs the topRecents hash, then multiplies and
    // XORs the otherRecents hash, so the order of the two lists affects the result.
    int h = 1;
    h *= 1000003;
    h ^= topRecents.hashCode();
    h *= 1000003;
    h ^= otherRecents.hashCode();
    return h;
  }

  public static final class Builder extends RecentAttendeeItem.Builder {
    public List<AttendeeStripped> topRecents;
    public List<AttendeeStripped> otherRecents;
    Builder() {
    }
    @Override
    public RecentAttendeeItem.Builder topRecents(List<AttendeeStripped> topRecents) {
      if (topRecents == null) {
        throw new NullPointerException("Null topRecents");
      }
      this.topRecents = topRecents;
      return this;
    }
    @Override
    public RecentAttendeeItem.Builder otherRecents(List<AttendeeStripped> otherRecents) {
      if (otherRecents == null) {
        throw new NullPointerException("Null otherRecents");
      }
      this.otherRecents = otherRecents;
      return this;
    }
    @Override
    public RecentAttendeeItem build() {
      // Collects the name of every unset property so that one exception reports all of them, e.g.
      // "Missing required properties: topRecents otherRecents" when neither setter was called.
      String missing = "";
      if (topRecents == null) {
        missing += " topRecents";
      }
      if (otherRecents == null) {
        missing += " otherRecents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RecentAttendeeItem(
          topRecents,
          otherRecents);
    }
  }

}
