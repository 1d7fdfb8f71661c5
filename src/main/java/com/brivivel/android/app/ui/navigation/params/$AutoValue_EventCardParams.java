/*
 * Carries an event id, the Event itself and an optional caller-supplied event code. equals and
 * hashCode fold in all three in order, and the code alone may be null.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public abstract class $AutoValue_EventCardParams extends EventCardParams {

  public final String eventId;

  public final Event event;

  public final String providedEventCode;

  public $AutoValue_EventCardParams(
      String eventId,
      Event event,
      String providedEventCode) {
    // eventId and event must both be non-null. providedEventCode is stored unchecked, so it is the
    // only accessor that may return null.
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    this.providedEventCode = providedEventCode;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public Event event() {
    return event;
  }

  @Override
  public String providedEventCode() {
    return providedEventCode;
  }

  @Override
  public String toString() {
    return "EventCardParams{"
        + "eventId=" + eventId + ", "
        + "event=" + event + ", "
        + "providedEventCode=" + providedEventCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCardParams) {
      EventCardParams that = (EventCardParams) o;
      // Nothing ties eventId to the event object; the two are compared separately, so each must
      // match.
      return (this.eventId.equals(that.eventId()))
           && (this.event.equals(that.event()))
           && ((this.providedEventCode == null) ? (that.providedEventCode() == null) : this.providedEventCode.equals(that.providedEventCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.eventId.hashCode();
    h *= 1000003;
    h ^= this.event.hashCode();
    h *= 1000003;
    // A null code adds 0 after the final multiply, consistent with equals treating two null codes
    // as equal.
    h ^= (providedEventCode == null) ? 0 : this.providedEventCode.hashCode();
    return h;
  }

}
