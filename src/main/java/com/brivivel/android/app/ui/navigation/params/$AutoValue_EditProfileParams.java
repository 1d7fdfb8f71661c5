/*
 * Holds one boolean flag, completeProfile, with value equality and a hash derived from it.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_EditProfileParams extends EditProfileParams {

  public final boolean completeProfile;

  /**
   * No check is needed, since a primitive cannot be null.
   */
  public $AutoValue_EditProfileParams(
      boolean completeProfile) {
    this.completeProfile = completeProfile;
  }

  @Override
  public boolean completeProfile() {
    return completeProfile;
  }

  @Override
  public String toString() {
    return "EditProfileParams{"
        + "completeProfile=" + completeProfile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditProfileParams) {
      EditProfileParams that = (EditProfileParams) o;
      return (this.completeProfile == that.completeProfile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Only two hashes are possible: 1000003 ^ 1231 = 1001100 for true, and 1000003 ^ 1237 =
    // 1001110 for false.
    h ^= completeProfile ? 1231 : 1237;
    return h;
  }

}
