/*
 * Immutable set of four color ints with value equality: two Colors are equal only when all four
 * ints match, and hashCode mixes them in one fixed order, so equal colors always hash alike.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Four color ints, all required. equals accepts any AppearanceSettings.Colors, not only this
 * class.
 */
public final class AutoValue_AppearanceSettings_Colors extends AppearanceSettings.Colors {

  public final int background;

  public final int foreground;

  public final int text;

  public final int subtitle;

  public AutoValue_AppearanceSettings_Colors(
      int background,
      int foreground,
      int text,
      int subtitle) {
    this.background = background;
    this.foreground = foreground;
    this.text = text;
    this.subtitle = subtitle;
  }

  @Override
  public int background() {
    return background;
  }

  @Override
  public int foreground() {
    return foreground;
  }

  @Override
  public int text() {
    return text;
  }

  @Override
  public int subtitle() {
    return subtitle;
  }

  @Override
  public String toString() {
    return "Colors{"
        + "background=" + background + ", "
        + "foreground=" + foreground + ", "
        + "text=" + text + ", "
        + "subtitle=" + subtitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.Colors) {
      AppearanceSettings.Colors that = (AppearanceSettings.Colors) o;
      // Plain int comparisons; the order of the checks only decides how soon a mismatch returns
      // false.
      return (this.background == that.background())
           && (this.foreground == that.foreground())
           && (this.text == that.text())
           && (this.subtitle == that.subtitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and xors in the next field, so swapping two colors changes
    // the hash, and int overflow simply wraps. Example: with all four fields 0 the result is
    // 1000003 to the fourth power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= background;
    h *= 1000003;
    h ^= foreground;
    h *= 1000003;
    h ^= text;
    h *= 1000003;
    h ^= subtitle;
    return h;
  }

}
