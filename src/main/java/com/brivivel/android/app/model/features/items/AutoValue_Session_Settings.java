/*
 * Adds Android Parcel support to a session's settings: a time zone, the feature id and name, its
 * track list and two flags. The fields and their accessors come from the superclass. This class
 * only writes them to a parcel and reads them back in the same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.threeten.bp.ZoneId;

public final class AutoValue_Session_Settings extends $AutoValue_Session_Settings {

  public static final Parcelable.Creator<AutoValue_Session_Settings> CREATOR = new Parcelable.Creator<AutoValue_Session_Settings>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Session_Settings createFromParcel(Parcel in) {
      // Reads must match writeToParcel: the zone, two strings, the track list, then the two flags.
      // The tracks are loaded with Session.Settings' class loader.
      return new AutoValue_Session_Settings(
          (ZoneId) in.readSerializable(),
          in.readString(),
          in.readString(),
          (List<Track>) in.readArrayList(Session.Settings.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Session_Settings[] newArray(int size) {
      return new AutoValue_Session_Settings[size];
    }
  };

  /**
   * Passes every argument unchanged to the superclass, which stores them.
   */
  public AutoValue_Session_Settings(
      ZoneId zoneId,
      String featureId,
      String featureName,
      List<Track> trackList,
      boolean multiTracks,
      boolean personalized) {
    super(zoneId, featureId, featureName, trackList, multiTracks, personalized);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ZoneId goes through Java serialization rather than a string, so readSerializable returns an
    // object that can be cast straight back to ZoneId.
    dest.writeSerializable(this.zoneId());
    dest.writeString(this.featureId());
    dest.writeString(this.featureName());
    dest.writeList(this.trackList());
    // Each boolean is written as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(this.multiTracks() ? 1 : 0);
    dest.writeInt(this.personalized() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
