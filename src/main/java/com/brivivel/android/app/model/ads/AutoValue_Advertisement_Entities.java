/*
 * Concrete holder of the single looked-up AdsTarget of an Advertisement; target may be null until
 * the lookup. equals and hashCode treat null as a value, so two empty holders are equal and both
 * hash to 1000003.
 */
package com.brivivel.android.app.model.ads;


public final class AutoValue_Advertisement_Entities extends Advertisement.Entities {

  public final AdsTarget target;

  public AutoValue_Advertisement_Entities(
      AdsTarget target) {
    this.target = target;
  }

  @Override
  public AdsTarget target() {
    return target;
  }

  @Override
  public String toString() {
    return "Entities{"
        + "target=" + target
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement.Entities) {
      Advertisement.Entities that = (Advertisement.Entities) o;
      // Equality of two non-null targets comes down to the target object's own equals.
      return ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (target == null) ? 0 : target.hashCode();
    return h;
  }
}
