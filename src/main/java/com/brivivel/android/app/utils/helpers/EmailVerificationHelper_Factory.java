/*
 * A Dagger factory for EmailVerificationHelper. get builds a new helper on every call, with a
 * presenter taken from the provider each time, so it does not cache instances.
 */
package com.brivivel.android.app.utils.helpers;

import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationHelper_Factory implements Factory<EmailVerificationHelper> {
  public final Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

  public EmailVerificationHelper_Factory(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    this.emailVerificationPresenterProvider = emailVerificationPresenterProvider;
  }

  @Override
  public EmailVerificationHelper get() {
    return provideInstance(emailVerificationPresenterProvider);
  }

  public static EmailVerificationHelper_Factory create(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    return new EmailVerificationHelper_Factory(emailVerificationPresenterProvider);
  }

  /** Proxies {@link EmailVerificationHelper#EmailVerificationHelper} */
  public static EmailVerificationHelper newEmailVerificationHelper(
      EmailVerificationPresenter emailVerificationPresenter) {
    // Builds a helper directly from an already obtained presenter, without a provider.
    return new EmailVerificationHelper(emailVerificationPresenter);
  }

  public static EmailVerificationHelper provideInstance(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    // Calls the provider once per helper, so whether helpers share a presenter depends on how that
    // provider is scoped.
    return new EmailVerificationHelper(emailVerificationPresenterProvider.get());
  }
}
