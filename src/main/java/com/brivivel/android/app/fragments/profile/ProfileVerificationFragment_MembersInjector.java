/*
 * Sets the e-mail verification helper on a ProfileVerificationFragment, assigning the argument as
 * given.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

public final class ProfileVerificationFragment_MembersInjector {

  public static void injectEmailVerificationHelper(ProfileVerificationFragment instance, EmailVerificationHelper emailVerificationHelper) {
    instance.emailVerificationHelper = emailVerificationHelper;
  }
}
