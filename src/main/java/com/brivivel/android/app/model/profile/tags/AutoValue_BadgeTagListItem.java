/*
 * Immutable list item for a badge tag, made of an id, a name, a selected flag and a creation Date.
 * id, name and createdAt are required, and the constructor throws if any of them is null. Because
 * of that guarantee, equals and hashCode can compare every field directly without null guards. The
 * Date is stored by reference, so changing it through createdAt() after construction changes what
 * equals and hashCode see.
 */
package com.brivivel.android.app.model.profile.tags;


import java.util.Date;

public final class AutoValue_BadgeTagListItem extends BadgeTagListItem {

  public final String id;
  public final String name;
  public final boolean selected;
  public final Date createdAt;

  public AutoValue_BadgeTagListItem(
      String id,
      String name,
      boolean selected,
      Date createdAt) {
    // The checks run in parameter order, so with several nulls the message names the first one
    // found, id before name before createdAt.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.selected = selected;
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
  public String name() {
    return name;
  }

  @Override
  public boolean selected() {
    return selected;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "BadgeTagListItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "selected=" + selected + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgeTagListItem) {
      BadgeTagListItem that = (BadgeTagListItem) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.selected == that.selected())
           && (this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so two items that
    // differ only in selected still hash differently.
    h ^= selected ? 1231 : 1237;
    h *= 1000003;
    h ^= createdAt.hashCode();
    return h;
  }
}
