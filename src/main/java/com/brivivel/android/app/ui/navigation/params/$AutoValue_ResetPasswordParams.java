/*
 * Holds the email for a password reset and a firstStep flag, both part of equality and the hash.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_ResetPasswordParams extends ResetPasswordParams {

  public final String email;

  public final boolean firstStep;

  public $AutoValue_ResetPasswordParams(
      String email,
      boolean firstStep) {
    // A null email throws; its format is not checked here, so any string, including an empty one,
    // is accepted.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.firstStep = firstStep;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean firstStep() {
    return firstStep;
  }

  @Override
  public String toString() {
    return "ResetPasswordParams{"
        + "email=" + email + ", "
        + "firstStep=" + firstStep
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPasswordParams) {
      ResetPasswordParams that = (ResetPasswordParams) o;
      // The email comparison uses case-sensitive String.equals, so addresses that differ only in
      // letter case do not match.
      return (this.email.equals(that.email()))
           && (this.firstStep == that.firstStep());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    // firstStep adds 1231 or 1237, as Boolean.hashCode does.
    h ^= firstStep ? 1231 : 1237;
    return h;
  }

}
