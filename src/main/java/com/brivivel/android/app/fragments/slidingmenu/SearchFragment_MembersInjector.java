/*
 * Static setters that each put one dependency into one field of a SearchFragment, one method per
 * field. Each only assigns, with no null check, so whatever the caller passes, null included, ends
 * up in the field. The methods share no state and can be called in any order.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

public final class SearchFragment_MembersInjector {

  public static void injectGlobalSearchPresenter(SearchFragment instance, GlobalSearchPresenterImpl globalSearchPresenter) {
    instance.globalSearchPresenter = globalSearchPresenter;
  }

  public static void injectKeenHelper(SearchFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  /**
   * Stores the Cursor itself rather than a HubSettings value read from it, so the fragment reads
   * the settings through it whenever it needs them.
   */
  public static void injectHubSettingsCursor(SearchFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectAppConfigsProvider(SearchFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }
}
