/*
 * Immutable value behind NotificationAttendee.create: stores id and badge, rejects a null badge
 * when built, and compares and hashes by both fields, so it equals any NotificationAttendee with
 * the same values.
 */
package com.brivivel.android.app.model.attendee;


import com.brivivel.android.app.model.profile.Badge;

public final class AutoValue_NotificationAttendee extends NotificationAttendee {

  public final String id;
  public final Badge badge;

  public AutoValue_NotificationAttendee(
      String id,
      Badge badge) {
    this.id = id;
    // The id may be null but the badge may not; equals and hashCode call the badge without a null
    // check and rely on this.
    if (badge == null) {
      throw new NullPointerException("Null badge");
    }
    this.badge = badge;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Badge badge() {
    return badge;
  }

  @Override
  public String toString() {
    return "NotificationAttendee{"
        + "id=" + id + ", "
        + "badge=" + badge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationAttendee) {
      NotificationAttendee that = (NotificationAttendee) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.badge.equals(that.badge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash; a null id counts
    // as 0.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= badge.hashCode();
    return h;
  }
}
