/*
 * Immutable Event value. id, card and attendee must be non-null, organization may be null, and the
 * three booleans are stored as given. Event.create fills in an attendee with checkedIn false when
 * the JSON omits one, and turns a missing access into true, before calling this constructor.
 * equals compares all seven fields through the other Event's accessors, so nested EventCard and
 * EventAttendee equality decides whether two events match.
 */
package com.brivivel.android.app.model.events;


public final class AutoValue_Event extends Event {

  public final String id;
  public final EventCard card;
  public final EventAttendee attendee;
  public final boolean attended;
  public final boolean access;
  public final EventOrganizer organization;
  public final boolean suggested;

  public AutoValue_Event(
      String id,
      EventCard card,
      EventAttendee attendee,
      boolean attended,
      boolean access,
      EventOrganizer organization,
      boolean suggested) {
    // Event.create passes id and card through unchanged, so JSON without either fails here with
    // NullPointerException.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (card == null) {
      throw new NullPointerException("Null card");
    }
    this.card = card;
    if (attendee == null) {
      throw new NullPointerException("Null attendee");
    }
    this.attendee = attendee;
    this.attended = attended;
    this.access = access;
    this.organization = organization;
    this.suggested = suggested;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public EventCard card() {
    return card;
  }

  @Override
  public EventAttendee attendee() {
    return attendee;
  }

  @Override
  public boolean attended() {
    return attended;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public EventOrganizer organization() {
    return organization;
  }

  @Override
  public boolean suggested() {
    return suggested;
  }

  @Override
  public String toString() {
    return "Event{"
        + "id=" + id + ", "
        + "card=" + card + ", "
        + "attendee=" + attendee + ", "
        + "attended=" + attended + ", "
        + "access=" + access + ", "
        + "organization=" + organization + ", "
        + "suggested=" + suggested
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      return (this.id.equals(that.id()))
           && (this.card.equals(that.card()))
           && (this.attendee.equals(that.attendee()))
           && (this.attended == that.attended())
           && (this.access == that.access())
           && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()))
           && (this.suggested == that.suggested());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= card.hashCode();
    h *= 1000003;
    h ^= attendee.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h ^= attended ? 1231 : 1237;
    h *= 1000003;
    h ^= access ? 1231 : 1237;
    h *= 1000003;
    h ^= (organization == null) ? 0 : organization.hashCode();
    h *= 1000003;
    h ^= suggested ? 1231 : 1237;
    return h;
  }
}
