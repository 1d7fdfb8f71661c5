/*
 * Fills a TicketRegistrationFragment's dependencies from four Provider instances held since
 * construction. injectMembers asks each provider for a value in a fixed order: colours cursor,
 * presenter, modification presenter, then the Keen helper. Each value is assigned straight to the
 * fragment's field through the matching static inject method, so those fields must be accessible
 * from this package.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenter;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketRegistrationFragment_MembersInjector implements MembersInjector<TicketRegistrationFragment> {
  /**
   * Supplies the cursor over the appearance colour settings that ends up in appColorsCursor.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<TicketRegistrationPresenter> presenterProvider;

  public final Provider<TicketRegistrationModificationPresenter> ticketModificationPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public TicketRegistrationFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TicketRegistrationPresenter> presenterProvider,
      Provider<TicketRegistrationModificationPresenter> ticketModificationPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.presenterProvider = presenterProvider;
    this.ticketModificationPresenterProvider = ticketModificationPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the four providers.
   */
  public static MembersInjector<TicketRegistrationFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TicketRegistrationPresenter> presenterProvider,
      Provider<TicketRegistrationModificationPresenter> ticketModificationPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new TicketRegistrationFragment_MembersInjector(
        appColorsCursorProvider, presenterProvider, ticketModificationPresenterProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(TicketRegistrationFragment instance) {
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTicketModificationPresenter(instance, ticketModificationPresenterProvider.get());
    injectKeenHelper(instance, keenHelperProvider.get());
  }

  /**
   * Each static method sets one field alone, so a single dependency can be injected or replaced
   * without touching the others.
   */
  public static void injectAppColorsCursor(TicketRegistrationFragment instance,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectPresenter(TicketRegistrationFragment instance,
      TicketRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTicketModificationPresenter(TicketRegistrationFragment instance,
      TicketRegistrationModificationPresenter ticketModificationPresenter) {
    instance.ticketModificationPresenter = ticketModificationPresenter;
  }

  public static void injectKeenHelper(TicketRegistrationFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
