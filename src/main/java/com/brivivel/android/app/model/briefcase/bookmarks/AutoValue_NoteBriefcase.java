/*
 * Immutable value behind NoteBriefcase. It holds the five fields that NoteBriefcase's factories
 * pass in, returns them from the accessors, and bases toString, equals and hashCode on all five.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;


public final class AutoValue_NoteBriefcase extends NoteBriefcase {

  public final String type;
  public final String event;
  public final String targetId;
  public final NoteBriefcase.NoteAttrs attrs;
  public final long updatedAt;

  public AutoValue_NoteBriefcase(
      String type,
      String event,
      String targetId,
      NoteBriefcase.NoteAttrs attrs,
      long updatedAt) {
    // type and attrs must be non-null, while event and targetId may be null. The Jackson path of
    // NoteBriefcase.create supplies defaults for both required fields, so only direct calls with
    // null reach these throws.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.event = event;
    this.targetId = targetId;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
    this.updatedAt = updatedAt;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String targetId() {
    return targetId;
  }

  @Override
  public NoteBriefcase.NoteAttrs attrs() {
    return attrs;
  }

  @Override
  public long updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "NoteBriefcase{"
        + "type=" + type + ", "
        + "event=" + event + ", "
        + "targetId=" + targetId + ", "
        + "attrs=" + attrs + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NoteBriefcase) {
      NoteBriefcase that = (NoteBriefcase) o;
      // Compares through the accessors, so any NoteBriefcase with equal fields matches. updatedAt
      // counts too, so two notes with the same text created in different milliseconds are unequal.
      return (this.type.equals(that.type()))
           && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
           && ((this.targetId == null) ? (that.targetId() == null) : this.targetId.equals(that.targetId()))
           && (this.attrs.equals(that.attrs()))
           && (this.updatedAt == that.updatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (event == null) ? 0 : event.hashCode();
    h *= 1000003;
    h ^= (targetId == null) ? 0 : targetId.hashCode();
    h *= 1000003;
    h ^= attrs.hashCode();
    h *= 1000003;
    // Folds the long into an int by XOR of its high and low halves. For example, updatedAt 2^32 +
    // 5 gives 1 ^ (2^32 + 5), whose low 32 bits are 4.
    h ^= (int) ((updatedAt >>> 32) ^ updatedAt);
    return h;
  }
}
