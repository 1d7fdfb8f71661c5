/*
 * Reset-password screen params: an email and a firstStep flag, both stored as passed.
 */
package com.brivivel.android.app.ui.navigation.params;


import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class ResetPasswordParams implements ContentParams {

  public abstract String email();

  public abstract boolean firstStep();

  public static ResetPasswordParams create(String email, boolean firstStep) {
    return new AutoValue_ResetPasswordParams(email, firstStep);
  }
}
