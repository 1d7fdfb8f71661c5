/*
 * Models a mention in a social story, with a SocialStory.StoryEntry as its entry. The constructor
 * fills eight public final fields, each of which an accessor returns as stored. The constructor
 * refuses null in seven of them and permits it only in eventIcon. equals and hashCode both fold in
 * all eight fields in the same order, which keeps the hash consistent with equality.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public abstract class $$AutoValue_MentionSocialStory extends MentionSocialStory {

  public final String id;

  public final String type;

  public final String event;

  public final String eventName;

  /**
   * Nullable, unlike every other reference field here, so the value methods below each branch on
   * its null case.
   */
  public final String eventIcon;

  public final ZonedDateTime created;

  public final boolean seen;

  public final SocialStory.StoryEntry entry;

  public $$AutoValue_MentionSocialStory(
      String id,
      String type,
      String event,
      String eventName,
      String eventIcon,
      ZonedDateTime created,
      boolean seen,
      SocialStory.StoryEntry entry) {
    // The checks are ordered like the fields, so with both eventName and entry null the message is
    // "Null eventName".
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
    return "MentionSocialStory{"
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
   * Compares against any MentionSocialStory through its accessors rather than its fields, so other
   * implementations of that type can be equal to this one. A null or unrelated argument returns
   * false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MentionSocialStory) {
      MentionSocialStory that = (MentionSocialStory) o;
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
   * Multiplies by 1000003 and XORs each field's hash in turn, with wraparound on overflow. For
   * example, 1 becomes 1000003, and an id of "A" (hash 65) then gives 999938.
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
    // seen maps to 1231 for true and 1237 for false, the same values as Boolean.hashCode.
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= entry.hashCode();
    return h;
  }

}
