/*
 * Wraps one required Place; equals and hashCode delegate to it after a same-instance shortcut.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;

public abstract class $AutoValue_PlaceParams extends PlaceParams {

  public final Place place;

  public $AutoValue_PlaceParams(
      Place place) {
    // Throws on null, so later code can dereference the field without checks.
    if (place == null) {
      throw new NullPointerException("Null place");
    }
    this.place = place;
  }

  @Override
  public Place place() {
    return place;
  }

  @Override
  public String toString() {
    return "PlaceParams{"
        + "place=" + place
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceParams) {
      PlaceParams that = (PlaceParams) o;
      // Matches any PlaceParams whose place() equals this one.
      return (this.place.equals(that.place()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.place.hashCode();
    return h;
  }

}
