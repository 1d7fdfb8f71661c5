/*
 * Immutable value holding one Appearance, with value equality over that single field, so two
 * caches with equal appearances compare and hash alike.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;

/**
 * Stored form of the appearance. Jackson writes the public field as "appearance", the name
 * Cache.create reads back. appearance may be null.
 */
public final class AutoValue_AppearanceSettings_Cache extends AppearanceSettings.Cache {

  public final Appearance appearance;

  public AutoValue_AppearanceSettings_Cache(
      Appearance appearance) {
    this.appearance = appearance;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "appearance=" + appearance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.Cache) {
      AppearanceSettings.Cache that = (AppearanceSettings.Cache) o;
      // Null-safe comparison: two null appearances are equal, otherwise Appearance.equals decides,
      // reading the other side through its accessor.
      return ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and multiplies by 1000003 before mixing in the field, so a null appearance
    // hashes to 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (appearance == null) ? 0 : appearance.hashCode();
    return h;
  }

}
