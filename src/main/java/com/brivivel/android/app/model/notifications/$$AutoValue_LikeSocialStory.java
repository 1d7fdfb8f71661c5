/*
 * Represents a like on a social story, with a SocialStory.StoryEntry as its entry. The eight
 * values are fixed in public final fields by the constructor and exposed through the overridden
 * accessors. Only eventIcon may be null; the constructor throws NullPointerException for a null in
 * any other field. equals and hashCode cover all eight fields in one shared order, so objects that
 * compare equal always hash alike.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public abstract class $$AutoValue_LikeSocialStory extends LikeSocialStory {

  public final String id;

  public final String type;

  public final String event;

  public final String eventName;

  /**
   * Optional value, and the only field whose null the constructor lets through, so each of equals,
   * hashCode and toString guards it separately.
   */
  public final String eventIcon;

  public final ZonedDateTime created;

  public final boolean seen;

  public final SocialStory.StoryEntry entry;

  public $$AutoValue_LikeSocialStory(
      String id,
      String type,
      String event,
      String eventName,
      String eventIcon,
      ZonedDateTime created,
      boolean seen,
      SocialStory.StoryEntry entry) {
    // Each check precedes its assignment, in field order, so the thrown message names the first
    // null argument, for example "Null id" even when event is also null.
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
  public SocialStory.StoryEntry entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "LikeSocialStory{"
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
   * Uses instanceof LikeSocialStory, so any implementation of that type with the same accessor
   * values counts as equal. eventIcon is equal when both sides are null or when the strings match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LikeSocialStory) {
      LikeSocialStory that = (LikeSocialStory) o;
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
   * Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash, letting
   * int overflow wrap. With an id of "c" (hash 99), the first step gives 1000003 ^ 99 = 999968.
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
    // A null eventIcon contributes 0, which keeps this in step with equals treating two nulls as
    // equal.
    h ^= (eventIcon == null) ? 0 : eventIcon.hashCode();
    h *= 1000003;
    h ^= created.hashCode();
    h *= 1000003;
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= entry.hashCode();
    return h;
  }

}
