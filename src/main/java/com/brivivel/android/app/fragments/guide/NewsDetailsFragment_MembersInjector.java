/*
 * Supplies NewsDetailsFragment with its colours cursor through Dagger members injection.
 * injectMembers asks the provider for a value on every call, so each fragment gets whatever the
 * provider hands out at that moment. The static injectColorsCursor writes a given cursor straight
 * into the field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public NewsDetailsFragment_MembersInjector(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
      return new NewsDetailsFragment_MembersInjector(colorsCursorProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  public static void injectColorsCursor(NewsDetailsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
