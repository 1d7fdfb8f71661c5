/*
 * Gives a RegistrationCompletedFragment its RegistrationCompletedPresenter via Dagger member
 * injection. injectMembers takes a presenter from the Provider on each call and assigns it through
 * the static injectPresenter, which also serves callers that already hold a presenter.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.mvp.schedule.RegistrationCompletedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCompletedFragment_MembersInjector implements MembersInjector<RegistrationCompletedFragment> {
  public final Provider<RegistrationCompletedPresenter> presenterProvider;

  public RegistrationCompletedFragment_MembersInjector(Provider<RegistrationCompletedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationCompletedFragment> create(Provider<RegistrationCompletedPresenter> presenterProvider) {
      return new RegistrationCompletedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationCompletedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns as given, null included, overwriting any earlier presenter.
   */
  public static void injectPresenter(RegistrationCompletedFragment instance, RegistrationCompletedPresenter presenter) {
    instance.presenter = presenter;
  }
}
