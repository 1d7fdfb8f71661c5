/*
 * Holds one attendee's values in final fields behind the accessors Attendee declares, with value
 * equality over all six of them. The constructor rejects a null id or a null barcodes list, so
 * equals and hashCode use those two without null checks. Badge, profile and inviteStatus may be
 * null and are compared and hashed null-safely. Equality accepts any Attendee and reads the other
 * side through its accessors.
 */
package com.brivivel.android.app.model.attendee;


import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import java.util.List;

public final class AutoValue_Attendee extends Attendee {

  public final String id;
  public final Badge badge;
  public final Profile profile;
  public final String inviteStatus;
  public final boolean precreated;
  public final List<AttendeeQRCode> barcodes;

  public AutoValue_Attendee(
      String id,
      Badge badge,
      Profile profile,
      String inviteStatus,
      boolean precreated,
      List<AttendeeQRCode> barcodes) {
    // The id is checked before any field is assigned, so a null id throws NullPointerException and
    // no half-built object exists.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.badge = badge;
    this.profile = profile;
    this.inviteStatus = inviteStatus;
    this.precreated = precreated;
    // A caller with no barcodes must pass an empty list here, because a null list throws.
    if (barcodes == null) {
      throw new NullPointerException("Null barcodes");
    }
    this.barcodes = barcodes;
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
  public Profile profile() {
    return profile;
  }

  @Override
  public String inviteStatus() {
    return inviteStatus;
  }

  @Override
  public boolean precreated() {
    return precreated;
  }

  @Override
  public List<AttendeeQRCode> barcodes() {
    return barcodes;
  }

  @Override
  public String toString() {
    return "Attendee{"
        + "id=" + id + ", "
        + "badge=" + badge + ", "
        + "profile=" + profile + ", "
        + "inviteStatus=" + inviteStatus + ", "
        + "precreated=" + precreated + ", "
        + "barcodes=" + barcodes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through Attendee's accessors, not its fields, so any Attendee with
    // the same six values counts as equal.
    if (o instanceof Attendee) {
      Attendee that = (Attendee) o;
      return (this.id.equals(that.id()))
           && ((this.badge == null) ? (that.badge() == null) : this.badge.equals(that.badge()))
           && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && ((this.inviteStatus == null) ? (that.inviteStatus() == null) : this.inviteStatus.equals(that.inviteStatus()))
           && (this.precreated == that.precreated())
           && (this.barcodes.equals(that.barcodes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and folds in each field in declaration order: multiply by 1000003, then
    // XOR that field's hash, with 0 for a null. Objects that are equal under equals end with the
    // same h.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (badge == null) ? 0 : badge.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    h ^= (inviteStatus == null) ? 0 : inviteStatus.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false are the values Boolean.hashCode gives, so precreated hashes
    // as the boxed value would.
    h ^= precreated ? 1231 : 1237;
    h *= 1000003;
    h ^= barcodes.hashCode();
    return h;
  }
}
