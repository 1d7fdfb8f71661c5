/*
 * Wraps one required Exhibitor; equality and the hash come from the Exhibitor alone.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;

public abstract class $AutoValue_ExhibitorParams extends ExhibitorParams {

  public final Exhibitor exhibitor;

  public $AutoValue_ExhibitorParams(
      Exhibitor exhibitor) {
    // The NullPointerException names the field, so a missing exhibitor fails at construction
    // rather than later in equals or hashCode.
    if (exhibitor == null) {
      throw new NullPointerException("Null exhibitor");
    }
    this.exhibitor = exhibitor;
  }

  @Override
  public Exhibitor exhibitor() {
    return exhibitor;
  }

  @Override
  public String toString() {
    return "ExhibitorParams{"
        + "exhibitor=" + exhibitor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ExhibitorParams, reading the other exhibitor through its accessor.
    if (o instanceof ExhibitorParams) {
      ExhibitorParams that = (ExhibitorParams) o;
      return (this.exhibitor.equals(that.exhibitor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.exhibitor.hashCode();
    return h;
  }

}
