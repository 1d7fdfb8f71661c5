/*
 * Immutable Appearance value holding the six strings exactly as Appearance.create passes them,
 * with no null checks and no color parsing. Code that reads the colors has to handle null and
 * malformed values itself. toString, equals and hashCode cover all six fields in declaration
 * order. equals compares strings exactly, so "#ffffff" and "#FFFFFF" make two different
 * appearances.
 */
package com.brivivel.android.app.model.config;


public final class AutoValue_Appearance extends Appearance {

  public final String backgroundColor;
  public final String foregroundColor;
  public final String textColor;
  public final String subtitleColor;
  public final String logo;
  /**
   * Stored without checking it against DASHBOARD_LIST; null or any other value is kept as is.
   */
  public final String dashboard;

  public AutoValue_Appearance(
      String backgroundColor,
      String foregroundColor,
      String textColor,
      String subtitleColor,
      String logo,
      String dashboard) {
    this.backgroundColor = backgroundColor;
    this.foregroundColor = foregroundColor;
    this.textColor = textColor;
    this.subtitleColor = subtitleColor;
    this.logo = logo;
    this.dashboard = dashboard;
  }

  @Override
  public String backgroundColor() {
    return backgroundColor;
  }

  @Override
  public String foregroundColor() {
    return foregroundColor;
  }

  @Override
  public String textColor() {
    return textColor;
  }

  @Override
  public String subtitleColor() {
    return subtitleColor;
  }

  @Override
  public String logo() {
    return logo;
  }

  @Override
  public String dashboard() {
    return dashboard;
  }

  @Override
  public String toString() {
    return "Appearance{"
        + "backgroundColor=" + backgroundColor + ", "
        + "foregroundColor=" + foregroundColor + ", "
        + "textColor=" + textColor + ", "
        + "subtitleColor=" + subtitleColor + ", "
        + "logo=" + logo + ", "
        + "dashboard=" + dashboard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Appearance) {
      Appearance that = (Appearance) o;
      // Each field is compared null-safely: both null counts as equal, one null does not, and
      // otherwise String.equals decides.
      return ((this.backgroundColor == null) ? (that.backgroundColor() == null) : this.backgroundColor.equals(that.backgroundColor()))
           && ((this.foregroundColor == null) ? (that.foregroundColor() == null) : this.foregroundColor.equals(that.foregroundColor()))
           && ((this.textColor == null) ? (that.textColor() == null) : this.textColor.equals(that.textColor()))
           && ((this.subtitleColor == null) ? (that.subtitleColor() == null) : this.subtitleColor.equals(that.subtitleColor()))
           && ((this.logo == null) ? (that.logo() == null) : this.logo.equals(that.logo()))
           && ((this.dashboard == null) ? (that.dashboard() == null) : this.dashboard.equals(that.dashboard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XORing in the next field, so field order shapes the
    // result; a null field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
    h *= 1000003;
    h ^= (foregroundColor == null) ? 0 : foregroundColor.hashCode();
    h *= 1000003;
    h ^= (textColor == null) ? 0 : textColor.hashCode();
    h *= 1000003;
    h ^= (subtitleColor == null) ? 0 : subtitleColor.hashCode();
    h *= 1000003;
    h ^= (logo == null) ? 0 : logo.hashCode();
    h *= 1000003;
    h ^= (dashboard == null) ? 0 : dashboard.hashCode();
    return h;
  }
}
