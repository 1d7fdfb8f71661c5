package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class FindEventParams implements ContentParams {

  public abstract String eventId();

  public abstract Event event();

  public static FindEventParams create(String eventId, Event event) {
    return new AutoValue_FindEventParams(eventId, event);
  }

  /**
   * No event yet: the user searches for one by its code.
   */
  public static FindEventParams findAny() {
    return create(null, null);
  }
}
