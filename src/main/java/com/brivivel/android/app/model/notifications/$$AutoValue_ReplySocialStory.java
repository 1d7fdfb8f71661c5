/*
 * Carries a reply to a social story, with a SocialStory.StoryEntry as its entry. The eight values
 * go into public final fields in the constructor, and the overridden accessors return them. The
 * constructor rejects null in each field except eventIcon, so the value methods only need a null
 * branch for that one. equals and hashCode read the fields in a single shared order, which gives
 * equal objects equal hashes.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public abstract class $$AutoValue_ReplySocialStory extends ReplySocialStory {

  public final String id;

  public final String type;

  public final String event;

  public final String eventName;

  /**
   * The one field that may legitimately be null after construction.
   */
  public final String eventIcon;

  public final ZonedDateTime created;

  public final boolean seen;

  public final SocialStory.StoryEntry entry;

  public $$AutoValue_ReplySocialStory(
      String id,
      String type,
      String event,
      String eventName,
      String eventIcon,
      ZonedDateTime created,
      boolean seen,
      SocialStory.StoryEntry entry) {
    // Because each check sits just before its assignment in field order, a failure reports the
    // earliest null field, for example "Null created" when created and entry are both null.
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
    return "ReplySocialStory{"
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
   * Any ReplySocialStory implementation can match, since the other side is read through its
   * accessors. The eventIcon comparison is true when both are null or when the two strings are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReplySocialStory) {
      ReplySocialStory that = (ReplySocialStory) o;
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
   * Starting at 1, each field is folded in by multiplying by 1000003 and XORing its hash, with int
   * overflow wrapping. A null eventIcon contributes 0, and seen contributes 1231 or 1237. An id of
   * "a" (hash 97) gives 999970 after the first step.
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
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= entry.hashCode();
    return h;
  }

}
