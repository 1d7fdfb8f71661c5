/*
 * Holds one announcement notification as eight public final fields that the constructor sets once
 * and the overridden accessors return. The constructor rejects null for every field except
 * eventIcon, so equals, hashCode and toString can call methods on the other seven without guards.
 * equals and hashCode read the same eight fields in the same order, which keeps equal objects on
 * equal hashes.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public abstract class $$AutoValue_Announcement extends Announcement {

  public final String id;

  public final String type;

  public final String event;

  public final String eventName;

  /**
   * The only field allowed to be null; equals, hashCode and toString each handle that case on
   * their own.
   */
  public final String eventIcon;

  public final ZonedDateTime created;

  public final boolean seen;

  public final AnnouncementEntry entry;

  public $$AutoValue_Announcement(
      String id,
      String type,
      String event,
      String eventName,
      String eventIcon,
      ZonedDateTime created,
      boolean seen,
      AnnouncementEntry entry) {
    // The checks run in field order, so when several arguments are null the exception names the
    // first one. For example, a null type together with a null created reports "Null type".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (eventName == null) {
      throw new NullPointerException("Null eventName");
    }
    this.eventName = eventName;
    this.eventIcon = eventIcon;
    if (created == null) {
      throw new NullPointerException("Null created");
    }
    this.created = created;
    this.seen = seen;
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
  }

  @Override
  public String id() {
    return id;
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
  public String eventName() {
    return eventName;
  }

  @Override
  public String eventIcon() {
    return eventIcon;
  }

  @Override
  public ZonedDateTime created() {
    return created;
  }

  @Override
  public boolean seen() {
    return seen;
  }

  @Override
  public AnnouncementEntry entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "Announcement{"
        + "id=" + id
        + ", type=" + type
        + ", event=" + event
        + ", eventName=" + eventName
        + ", eventIcon=" + eventIcon
        + ", created=" + created
        + ", seen=" + seen
        + ", entry=" + entry
        + "}";
  }

  /**
   * Accepts any Announcement, not only this class, and reads the other object through its
   * accessors. Another implementation holding matching values therefore compares equal. A null
   * argument fails the instanceof test and yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Announcement) {
      Announcement that = (Announcement) o;
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && (this.event.equals(that.event()))
           && (this.eventName.equals(that.eventName()))
           && ((this.eventIcon == null) ? (that.eventIcon() == null) : this.eventIcon.equals(that.eventIcon()))
           && (this.created.equals(that.created()))
           && (this.seen == that.seen())
           && (this.entry.equals(that.entry()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and then XORs in one field's hash, and int overflow simply
   * wraps. Starting from 1, the first step gives 1000003, and an id of "a" (hash 97) turns that
   * into 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    h *= 1000003;
    h ^= eventName.hashCode();
    h *= 1000003;
    h ^= (eventIcon == null) ? 0 : eventIcon.hashCode();
    h *= 1000003;
    h ^= created.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= entry.hashCode();
    return h;
  }

}
