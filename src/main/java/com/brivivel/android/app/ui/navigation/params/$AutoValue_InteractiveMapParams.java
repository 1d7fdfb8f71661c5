/*
 * Carries a required InteractiveMap plus an optional fixedBothId and an optional fixed item of a
 * Parcelable type T. Equality and the hash cover all three, and the last two may be null.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

/**
 * T only bounds the type of fixedItem; equals casts to the raw InteractiveMapParams, so params
 * with different T compare through the items' own equals.
 */
public abstract class $AutoValue_InteractiveMapParams<T extends Parcelable> extends InteractiveMapParams<T> {

  public final InteractiveMap map;

  public final String fixedBothId;

  public final T fixedItem;

  public $AutoValue_InteractiveMapParams(
      InteractiveMap map,
      String fixedBothId,
      T fixedItem) {
    // Only map is required; fixedBothId and fixedItem are stored as given, possibly null.
    if (map == null) {
      throw new NullPointerException("Null map");
    }
    this.map = map;
    this.fixedBothId = fixedBothId;
    this.fixedItem = fixedItem;
  }

  @Override
  public InteractiveMap map() {
    return map;
  }

  @Override
  public String fixedBothId() {
    return fixedBothId;
  }

  @Override
  public T fixedItem() {
    return fixedItem;
  }

  @Override
  public String toString() {
    return "InteractiveMapParams{"
        + "map=" + map + ", "
        + "fixedBothId=" + fixedBothId + ", "
        + "fixedItem=" + fixedItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InteractiveMapParams) {
      InteractiveMapParams that = (InteractiveMapParams) o;
      // Nulls match only nulls; otherwise each optional value decides by its own equals.
      return (this.map.equals(that.map()))
           && ((this.fixedBothId == null) ? (that.fixedBothId() == null) : this.fixedBothId.equals(that.fixedBothId()))
           && ((this.fixedItem == null) ? (that.fixedItem() == null) : this.fixedItem.equals(that.fixedItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.map.hashCode();
    h *= 1000003;
    h ^= (fixedBothId == null) ? 0 : this.fixedBothId.hashCode();
    h *= 1000003;
    // The item's hash comes from T's own hashCode; a null item adds 0.
    h ^= (fixedItem == null) ? 0 : this.fixedItem.hashCode();
    return h;
  }

}
