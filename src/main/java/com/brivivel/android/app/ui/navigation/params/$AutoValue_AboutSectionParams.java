/*
 * Immutable holder for an about section and an opening-as-feature flag, read through accessors
 * that override the abstract AboutSectionParams; value equality and the hash both cover the two
 * fields.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;

public abstract class $AutoValue_AboutSectionParams extends AboutSectionParams {

  public final AboutSection aboutSection;

  public final boolean openingAsFeature;

  /**
   * Rejects a null aboutSection before any field is stored, so equals and hashCode can later call
   * it without a null check.
   */
  public $AutoValue_AboutSectionParams(
      AboutSection aboutSection,
      boolean openingAsFeature) {
    if (aboutSection == null) {
      throw new NullPointerException("Null aboutSection");
    }
    this.aboutSection = aboutSection;
    this.openingAsFeature = openingAsFeature;
  }

  @Override
  public AboutSection aboutSection() {
    return aboutSection;
  }

  @Override
  public boolean openingAsFeature() {
    return openingAsFeature;
  }

  @Override
  public String toString() {
    return "AboutSectionParams{"
        + "aboutSection=" + aboutSection + ", "
        + "openingAsFeature=" + openingAsFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AboutSectionParams and reads the other side through its accessors, so another
    // subclass compares equal when both values match.
    if (o instanceof AboutSectionParams) {
      AboutSectionParams that = (AboutSectionParams) o;
      return (this.aboutSection.equals(that.aboutSection()))
           && (this.openingAsFeature == that.openingAsFeature());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.aboutSection.hashCode();
    h *= 1000003;
    // Adds the same 1231 or 1237 as Boolean.hashCode: h goes 1, 1000003, XOR section hash, times
    // 1000003, then XOR 1231 when true.
    h ^= openingAsFeature ? 1231 : 1237;
    return h;
  }

}
