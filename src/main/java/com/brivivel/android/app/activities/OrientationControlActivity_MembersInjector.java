/*
 * Dagger members injector for OrientationControlActivity. It holds one Provider for each injected
 * field of the activity's base classes, and injectMembers pulls a value from each provider and
 * assigns it through the static inject methods of BaseActivity_MembersInjector and
 * BaseAppActivity_MembersInjector. The activity calls component.inject(this) in
 * injectDependencies, which ends up here. Nothing is shared between injections except the
 * providers themselves.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrientationControlActivity_MembersInjector implements MembersInjector<OrientationControlActivity> {
  /**
   * eventIdProvider and appIdProvider have the same type, Provider<String>, so only their position
   * tells them apart. Swapping them in the constructor or in create would compile and silently
   * give the activity the event id as its app id.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<ContentDispatcher> contentDispatcherProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * The parameter order must match the order used in create. The types alone do not enforce this
   * for the two String providers.
   */
  public OrientationControlActivity_MembersInjector(
      Provider<String> eventIdProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<String> appIdProvider, 
      Provider<AppConfigsProvider> appConfigsProvider, 
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<SharedPreferences> mAppSharedPreferencesProvider, 
      Provider<ContentDispatcher> contentDispatcherProvider, 
      Provider<KeenHelper> mKeenHelperProvider) {  
    this.eventIdProvider = eventIdProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.appIdProvider = appIdProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.contentDispatcherProvider = contentDispatcherProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  /**
   * Static factory that passes the providers straight through to the constructor in the same
   * order.
   */
  public static MembersInjector<OrientationControlActivity> create(
      Provider<String> eventIdProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<String> appIdProvider, 
      Provider<AppConfigsProvider> appConfigsProvider, 
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<SharedPreferences> mAppSharedPreferencesProvider, 
      Provider<ContentDispatcher> contentDispatcherProvider, 
      Provider<KeenHelper> mKeenHelperProvider) {
    return new OrientationControlActivity_MembersInjector(
        eventIdProvider, 
        mAppMetadataHelperProvider, 
        appIdProvider, 
        appConfigsProvider, 
        mBriefcaseHelperProvider, 
        appColorsCursorProvider, 
        mAppSharedPreferencesProvider, 
        contentDispatcherProvider, 
        mKeenHelperProvider);
  }

  /**
   * Each call invokes get() on every provider, so whether the activity gets a shared or a fresh
   * instance depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(OrientationControlActivity instance) {
    // Fields declared on BaseActivity are set first, then those on BaseAppActivity, following the
    // class hierarchy from the top down.
    BaseActivity_MembersInjector.injectEventId(instance, eventIdProvider.get());
    BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    // The rest go through BaseAppActivity's injector. No member declared on
    // OrientationControlActivity itself is injected here.
    BaseAppActivity_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider.get());
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider.get());
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider.get());
    BaseAppActivity_MembersInjector.injectContentDispatcher(instance, contentDispatcherProvider.get());
    BaseAppActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
  }
}
