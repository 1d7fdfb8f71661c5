/*
 * Sets a NotificationsFragment's appId and notifications list presenter, one static method each;
 * every call writes its argument into the field of that name, overwriting the old value.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;

public final class NotificationsFragment_MembersInjector {

  public static void injectAppId(NotificationsFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectNotificationsListPresenter(NotificationsFragment instance, NotificationsListPresenter notificationsListPresenter) {
    instance.notificationsListPresenter = notificationsListPresenter;
  }
}
