/*
 * Immutable value behind AccessSettings.ViewState that holds the single checkAccess flag, with
 * value-based equals, hashCode and toString. toBuilder copies the current flag into a new Builder,
 * and build passes the result to AutoValue_AccessSettings_ViewState.
 */
package com.brivivel.android.app.data.reductor.meta;

public abstract class $AutoValue_AccessSettings_ViewState extends AccessSettings.ViewState {

  public final boolean checkAccess;

  public $AutoValue_AccessSettings_ViewState(
      boolean checkAccess) {
    this.checkAccess = checkAccess;
  }

  @Override
  public boolean checkAccess() {
    return checkAccess;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "checkAccess=" + checkAccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality compares only the flag, read through checkAccess(), so any two ViewStates with the
    // same flag are equal whatever their concrete class.
    if (o instanceof AccessSettings.ViewState) {
      AccessSettings.ViewState that = (AccessSettings.ViewState) o;
      return (this.checkAccess == that.checkAccess());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // 1231 and 1237 are Boolean.hashCode's values for true and false, giving 1001100 for true and
    // 1001110 for false.
    h ^= checkAccess ? 1231 : 1237;
    return h;
  }

  @Override
  public AccessSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AccessSettings.ViewState.Builder {
    /**
     * Boxed so that null marks a flag that was never set; build rejects that case.
     */
    public Boolean checkAccess;
    public Builder() {
    }
    public Builder(AccessSettings.ViewState source) {
      this.checkAccess = source.checkAccess();
    }
    @Override
    public AccessSettings.ViewState.Builder checkAccess(boolean checkAccess) {
      this.checkAccess = checkAccess;
      return this;
    }
    @Override
    public AccessSettings.ViewState build() {
      // missing grows by one name for each unset property, so an unset flag throws
      // IllegalStateException "Missing required properties: checkAccess".
      String missing = "";
      if (this.checkAccess == null) {
        missing += " checkAccess";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AccessSettings_ViewState(
          this.checkAccess);
    }
  }

}
