/*
 * Static setters that each write one dependency into a NavigationFragment field, one for each
 * @Inject field there. They assign the fields directly, so those fields must not be private and
 * this class must share the fragment's package.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;

public final class NavigationFragment_MembersInjector {

  /**
   * Each setter only assigns: nothing is checked, so a null argument leaves the field null and a
   * second call replaces the first value.
   */
  public static void injectNavigationPresenter(NavigationFragment instance, MenuNavigationPresenterImpl navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  public static void injectNavigationEventsPresenter(NavigationFragment instance, MenuNavigationEventsPresenterImpl navigationEventsPresenter) {
    instance.navigationEventsPresenter = navigationEventsPresenter;
  }

  public static void injectHeaderPresenter(NavigationFragment instance, MenuHeaderPresenterImpl headerPresenter) {
    instance.headerPresenter = headerPresenter;
  }

  public static void injectNotificationsPresenter(NavigationFragment instance, NotificationsPresenterImpl notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectKeenHelper(NavigationFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
