/*
 * Holds the values a recent-attendees entry shows, with value equality over all six. Only
 * createdAt is required, and every other field may be null and is compared and hashed null-safely.
 * AttendeeStripped.create puts the epoch in place of a missing date before calling this
 * constructor.
 */
package com.brivivel.android.app.model.attendee;


import java.util.Date;

public final class AutoValue_AttendeeStripped extends AttendeeStripped {

  public final String id;
  public final String firstName;
  public final String lastName;
  public final String name;
  public final String icon;
  public final Date createdAt;

  public AutoValue_AttendeeStripped(
      String id,
      String firstName,
      String lastName,
      String name,
      String icon,
      Date createdAt) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.name = name;
    this.icon = icon;
    // A null date throws here, which is why equals and hashCode below call createdAt without a
    // guard.
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "AttendeeStripped{"
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AttendeeStripped is compared through its accessors, and all six values must match. A
    // null id matches only another null id, and the same goes for the names and icon.
    if (o instanceof AttendeeStripped) {
      AttendeeStripped that = (AttendeeStripped) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && (this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field in order it multiplies by 1000003 and then XORs in
    // the field's hash, taking 0 for a null.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    // Date hashes by its millisecond value, so two createdAt dates for the same instant hash
    // alike.
    h ^= createdAt.hashCode();
    return h;
  }
}
