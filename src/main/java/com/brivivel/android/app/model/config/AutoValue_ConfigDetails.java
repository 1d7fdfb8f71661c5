/*
 * Immutable ConfigDetails value in which type and features must be non-null and eventId may be
 * null. ConfigDetails.create defaults type to "app" and always builds a list, so these null checks
 * only fire on direct constructor calls. The features list is kept by reference, so equality and
 * hashing follow whatever list was passed in.
 */
package com.brivivel.android.app.model.config;


import com.brivivel.android.app.model.features.base.Feature;
import java.util.List;

public final class AutoValue_ConfigDetails extends ConfigDetails {

  public final String type;
  public final String eventId;
  public final List<Feature> features;

  public AutoValue_ConfigDetails(
      String type,
      String eventId,
      List<Feature> features) {
    // Failing fast here lets equals and hashCode call type and features without null checks.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.eventId = eventId;
    if (features == null) {
      throw new NullPointerException("Null features");
    }
    this.features = features;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public List<Feature> features() {
    return features;
  }

  @Override
  public String toString() {
    return "ConfigDetails{"
        + "type=" + type + ", "
        + "eventId=" + eventId + ", "
        + "features=" + features
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigDetails) {
      ConfigDetails that = (ConfigDetails) o;
      // features are compared with List.equals, so the same features in a different order do not
      // match.
      return (this.type.equals(that.type()))
           && ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
           && (this.features.equals(that.features()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (eventId == null) ? 0 : eventId.hashCode();
    h *= 1000003;
    h ^= features.hashCode();
    return h;
  }
}
