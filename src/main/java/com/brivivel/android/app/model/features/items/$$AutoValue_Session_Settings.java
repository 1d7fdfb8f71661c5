/*
 * Implements Session.Settings as a value of six properties: four object properties that must be
 * non-null and two booleans. The constructor validates and stores them, and the accessors return
 * them. equals, hashCode and toString all use the same six properties in the same order.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

import org.threeten.bp.ZoneId;

public abstract class $$AutoValue_Session_Settings extends Session.Settings {

  /**
   * Nulls are checked in the order zoneId, featureId, featureName, trackList, and the first one
   * found throws a NullPointerException naming it. The two booleans need no check.
   */
  public $$AutoValue_Session_Settings(
      ZoneId zoneId,
      String featureId,
      String featureName,
      List<Track> trackList,
      boolean multiTracks,
      boolean personalized) {
    if (zoneId == null) {
      throw new NullPointerException("Null zoneId");
    }
    this.zoneId = zoneId;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
    if (trackList == null) {
      throw new NullPointerException("Null trackList");
    }
    this.trackList = trackList;
    this.multiTracks = multiTracks;
    this.personalized = personalized;
  }

  public final ZoneId zoneId;
  public final String featureId;
  public final String featureName;
  public final List<Track> trackList;
  public final boolean multiTracks;
  public final boolean personalized;

  @Override
  public ZoneId zoneId() {
    return zoneId;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String featureName() {
    return featureName;
  }

  @Override
  public List<Track> trackList() {
    return trackList;
  }

  @Override
  public boolean multiTracks() {
    return multiTracks;
  }

  @Override
  public boolean personalized() {
    return personalized;
  }

  @Override
  public String toString() {
    return "Settings{"
        + "zoneId=" + zoneId + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "trackList=" + trackList + ", "
        + "multiTracks=" + multiTracks + ", "
        + "personalized=" + personalized
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Session.Settings whose accessors return equal values compares equal, so equality does
    // not depend on the concrete class.
    if (o instanceof Session.Settings) {
      Session.Settings that = (Session.Settings) o;
      return (this.zoneId.equals(that.zoneId()))
           && (this.featureId.equals(that.featureId()))
           && (this.featureName.equals(that.featureName()))
           && (this.trackList.equals(that.trackList()))
           && (this.multiTracks == that.multiTracks())
           && (this.personalized == that.personalized());
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme as Session. Booleans add 1231 for true and
   * 1237 for false, the values Boolean.hashCode uses, so flipping multiTracks or personalized
   * changes the hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.zoneId.hashCode();
    h *= 1000003;
    h ^= this.featureId.hashCode();
    h *= 1000003;
    h ^= this.featureName.hashCode();
    h *= 1000003;
    h ^= this.trackList.hashCode();
    h *= 1000003;
    h ^= this.multiTracks ? 1231 : 1237;
    h *= 1000003;
    h ^= this.personalized ? 1231 : 1237;
    return h;
  }

}
