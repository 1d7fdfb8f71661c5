/*
 * Stores a chat story invite notification whose entry is a ChatEntry. The constructor copies eight
 * values into public final fields, and the accessors return those fields unchanged. Every field
 * but eventIcon must be non-null at construction, which lets equals and hashCode dereference them
 * freely. Both methods visit the fields in the same sequence, so any two objects that equals
 * accepts get the same hash.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public abstract class $$AutoValue_ChatStoryInvite extends ChatStoryInvite {

  public final String id;

  public final String type;

  public final String event;

  public final String eventName;

  /**
   * May be null. toString prints it as "null", equals treats two nulls as a match, and hashCode
   * counts it as 0.
   */
  public final String eventIcon;

  public final ZonedDateTime created;

  public final boolean seen;

  public final ChatEntry entry;

  public $$AutoValue_ChatStoryInvite(
      String id,
      String type,
      String event,
      String eventName,
      String eventIcon,
      ZonedDateTime created,
      boolean seen,
      ChatEntry entry) {
    // A null here throws before any later argument is inspected, so the message always reports the
    // earliest null field in declaration order.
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
  public ChatEntry entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "ChatStoryInvite{"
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
   * The other object is read through its accessors, and any ChatStoryInvite implementation can be
   * equal to this one. If the other side's id() returns null, this.id.equals(null) yields false
   * rather than throwing.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatStoryInvite) {
      ChatStoryInvite that = (ChatStoryInvite) o;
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
   * Multiply-then-XOR over the eight fields, with overflow wrapping silently. For example, the
   * first step takes 1 to 1000003, and an id of "b" (hash 98) makes it 999969.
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
    // These two constants match Boolean.hashCode for true and false.
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= entry.hashCode();
    return h;
  }

}
