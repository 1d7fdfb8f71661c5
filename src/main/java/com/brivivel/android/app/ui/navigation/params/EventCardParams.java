/*
 * Screen params for an event card: an id, an optional loaded event and an optional provided code,
 * built through the parcelable subclass.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class EventCardParams implements ContentParams {

  public abstract String eventId();

  public abstract Event event();

  public abstract String providedEventCode();

  public static EventCardParams create(String eventId, Event event, String providedEventCode) {
    return new AutoValue_EventCardParams(eventId, event, providedEventCode);
  }

  /**
   * Opens the card of an already loaded event, with no event code given.
   */
  public static EventCardParams forSimpleEvent(Event event) {
    // The event must be non-null, because its id is read here; the id and event therefore always
    // agree.
    return create(event.id(), event, null);
  }
}
