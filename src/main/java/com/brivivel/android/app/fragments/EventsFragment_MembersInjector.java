/*
 * Sets the injected fields of an EventsFragment, one static method per field: each takes the
 * fragment and one value and writes that value into the matching field, replacing what it held. No
 * method checks its argument or touches another field, so the calls can come in any order, and a
 * null argument leaves that field null.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;

public final class EventsFragment_MembersInjector {

  public static void injectAppId(EventsFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectColorsPresenter(EventsFragment instance, ColorsPresenterImpl colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectEventsListPresenter(EventsFragment instance, EventsLocalListPresenterImpl eventsListPresenter) {
    instance.eventsListPresenter = eventsListPresenter;
  }

  public static void injectMGlobalPrefs(EventsFragment instance, SharedPreferences mGlobalPrefs) {
    instance.mGlobalPrefs = mGlobalPrefs;
  }

  public static void injectKeenHelper(EventsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
