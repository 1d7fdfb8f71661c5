/*
 * Stores the given helper in EmailVerificationActivity's emailVerificationHelper field, replacing
 * any earlier value, with no null check.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

public final class EmailVerificationActivity_MembersInjector {

  public static void injectEmailVerificationHelper(EmailVerificationActivity instance, EmailVerificationHelper emailVerificationHelper) {
    instance.emailVerificationHelper = emailVerificationHelper;
  }
}
