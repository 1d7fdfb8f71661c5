/*
 * Assigns the five injected dependencies of AbstractFeatureFragment, one static method per public
 * field, storing each value as given with no checks. The parameter type is the abstract base, so
 * an instance of any subclass can be passed. These methods set only the base fields, never a
 * subclass's own.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

public final class AbstractFeatureFragment_MembersInjector {

  public static void injectAppConfigsProvider(AbstractFeatureFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectAppSettingsProvider(AbstractFeatureFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAppColorsCursor(AbstractFeatureFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectNotificationsPresenter(AbstractFeatureFragment instance, NotificationsPresenterImpl notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectMetadataHelper(AbstractFeatureFragment instance, AppMetadataHelper metadataHelper) {
    instance.metadataHelper = metadataHelper;
  }
}
