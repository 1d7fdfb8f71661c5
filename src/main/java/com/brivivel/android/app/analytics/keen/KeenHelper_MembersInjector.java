package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.persistance.Persister;

/**
 * Sets the fields KeenHelper takes after construction: the event it reports for and the persister
 * its reports read device, profile and attendee ids from.
 */
public final class KeenHelper_MembersInjector {

  public static void injectEventId(KeenHelper instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectPersister(KeenHelper instance, Persister persister) {
    instance.persister = persister;
  }
}
