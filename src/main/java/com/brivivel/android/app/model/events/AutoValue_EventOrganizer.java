/*
 * Immutable EventOrganizer value of four strings. The constructor checks none of them, so any may
 * be null. equals treats two nulls in the same field as equal and otherwise uses String.equals,
 * and hashCode adds 0 for a null field. As a result, an organizer with every field null equals,
 * and hashes like, any other such organizer.
 */
package com.brivivel.android.app.model.events;


public final class AutoValue_EventOrganizer extends EventOrganizer {

  public final String id;
  public final String name;
  public final String icon;
  public final String url;

  public AutoValue_EventOrganizer(
      String id,
      String name,
      String icon,
      String url) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.url = url;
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
  public String icon() {
    return icon;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "EventOrganizer{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventOrganizer) {
      EventOrganizer that = (EventOrganizer) o;
      // The other side is read through its accessors, so any EventOrganizer with the same four
      // strings is equal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 after the multiply by 1000003, so the position of each field still
    // shapes the result.
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }
}
