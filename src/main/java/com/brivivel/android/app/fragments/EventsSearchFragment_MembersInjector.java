/*
 * Stores the search presenter and the KeenHelper into an EventsSearchFragment's fields, one static
 * setter each; every call simply overwrites its field with the argument.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;

public final class EventsSearchFragment_MembersInjector {

  public static void injectEventsSearchPresenter(EventsSearchFragment instance, EventsSearchPresenter eventsSearchPresenter) {
    instance.eventsSearchPresenter = eventsSearchPresenter;
  }

  public static void injectKeenHelper(EventsSearchFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
