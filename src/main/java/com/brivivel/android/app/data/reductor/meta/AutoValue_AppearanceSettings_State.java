/*
 * Holds an immutable appearance-settings snapshot with a required colors value, a required hasData
 * flag and an optional appearance. Instances come only from the nested Builder, because the
 * constructor is private. build checks the required values, and toBuilder seeds a new Builder with
 * every current value so a changed copy can be made. Equality and hashing cover all three values,
 * and a null appearance is handled as its own case.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;

public final class AutoValue_AppearanceSettings_State extends AppearanceSettings.State {

  public final AppearanceSettings.Colors colors;

  public final boolean hasData;

  public final Appearance appearance;

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public AppearanceSettings.Colors colors() {
    return colors;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public String toString() {
    return "State{"
        + "colors=" + colors + ", "
        + "hasData=" + hasData + ", "
        + "appearance=" + appearance
        + "}";
  }

  /**
   * Matches any AppearanceSettings.State, not just this class, by reading the other side through
   * its accessors. colors is dereferenced without a null check because build refuses to create a
   * state whose colors is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.State) {
      AppearanceSettings.State that = (AppearanceSettings.State) o;
      return (this.colors.equals(that.colors()))
           && (this.hasData == that.hasData())
           && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field. The boolean adds 1231 or
    // 1237 and a null appearance adds 0, so equal states always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= colors.hashCode();
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= (appearance == null) ? 0 : appearance.hashCode();
    return h;
  }

  @Override
  public AppearanceSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  private AutoValue_AppearanceSettings_State(
      AppearanceSettings.Colors colors,
      boolean hasData,
      Appearance appearance) {
    this.colors = colors;
    this.hasData = hasData;
    this.appearance = appearance;
  }

  public static final class Builder extends AppearanceSettings.State.Builder {
    public AppearanceSettings.Colors colors;
    /**
     * Boxed so that null can mean the flag was never set, which build reports as missing.
     */
    public Boolean hasData;
    public Appearance appearance;
    public Builder() {
    }
    /**
     * hasData is autoboxed from a primitive here, so a builder made by toBuilder passes build with
     * no further calls.
     */
    private Builder(AppearanceSettings.State source) {
      this.colors = source.colors();
      this.hasData = source.hasData();
      this.appearance = source.appearance();
    }
    @Override
    public AppearanceSettings.State.Builder colors(AppearanceSettings.Colors colors) {
      if (colors == null) {
        throw new NullPointerException("Null colors");
      }
      this.colors = colors;
      return this;
    }
    @Override
    public AppearanceSettings.State.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public AppearanceSettings.State.Builder appearance(Appearance appearance) {
      this.appearance = appearance;
      return this;
    }
    @Override
    public AppearanceSettings.State build() {
      // The names of unset required values are appended, each with a leading space; with neither
      // set the message reads "Missing required properties: colors hasData". The colors field is
      // public, so this check also catches a null assigned to it directly rather than through
      // colors().
      String missing = "";
      if (this.colors == null) {
        missing += " colors";
      }
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppearanceSettings_State(
          this.colors,
          this.hasData,
          this.appearance);
    }
  }

}
