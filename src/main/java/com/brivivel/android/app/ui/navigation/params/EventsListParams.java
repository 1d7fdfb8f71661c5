package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class EventsListParams implements ContentParams {

  public abstract EventsListPresenter.View.Type type();

  public abstract boolean showCheckout();

  public static EventsListParams create(EventsListPresenter.View.Type type, boolean showCheckout) {
    return new AutoValue_EventsListParams(type, showCheckout);
  }

  public static EventsListParams featuredEvents() {
    return create(EventsListPresenter.View.Type.FEATURED, false);
  }

  /**
   * Events the user has checked in to; only this list offers checking out.
   */
  public static EventsListParams attendedEvents() {
    return create(EventsListPresenter.View.Type.VISITED, true);
  }

  public static EventsListParams upcomingEvents() {
    return create(EventsListPresenter.View.Type.UPCOMING, false);
  }

  /**
   * Events that have ended (the ALL list type).
   */
  public static EventsListParams pastEvents() {
    return create(EventsListPresenter.View.Type.ALL, false);
  }
}
