/*
 * Holds the user profile state: an optional Profile and a required reloading flag. Instances are
 * created only by the Builder, whose build fails unless reloading has been set. toBuilder copies
 * both values so a modified copy can be made. equals and hashCode treat a null profile as a valid
 * value.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;

public final class AutoValue_UserProfile_State extends UserProfile.State {

  public final Profile profile;

  public final boolean reloading;

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "profile=" + profile + ", "
        + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfile.State) {
      UserProfile.State that = (UserProfile.State) o;
      // profile is compared null-safely because both profile() and build accept null, while
      // reloading compares as a primitive.
      return ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && (this.reloading == that.reloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null profile adds 0; the reloading flag then adds 1231 for true or 1237 for false after
    // the next multiply.
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    h ^= reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserProfile.State.Builder toBuilder() {
    return new Builder(this);
  }

  private AutoValue_UserProfile_State(
      Profile profile,
      boolean reloading) {
    this.profile = profile;
    this.reloading = reloading;
  }

  public static final class Builder extends UserProfile.State.Builder {
    public Profile profile;
    /**
     * Boxed so build can tell an unset flag, held as null, apart from false.
     */
    public Boolean reloading;
    public Builder() {
    }
    /**
     * reloading is autoboxed here, so a copy from toBuilder builds with no extra calls even when
     * profile is null.
     */
    private Builder(UserProfile.State source) {
      this.profile = source.profile();
      this.reloading = source.reloading();
    }
    @Override
    public UserProfile.State.Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public UserProfile.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }
    @Override
    public UserProfile.State build() {
      // profile is not checked; only a missing reloading stops the build, with the message
      // "Missing required properties: reloading".
      String missing = "";
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserProfile_State(
          this.profile,
          this.reloading);
    }
  }

}
