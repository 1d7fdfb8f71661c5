/*
 * Makes Session.VideoEntry Parcelable: its single items list of Video values is written with
 * writeList, and CREATOR reads it back with readArrayList into a new AutoValue_Session_VideoEntry.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoValue_Session_VideoEntry extends $AutoValue_Session_VideoEntry {

  public static final Parcelable.Creator<AutoValue_Session_VideoEntry> CREATOR = new Parcelable.Creator<AutoValue_Session_VideoEntry>() {
    @Override
    public AutoValue_Session_VideoEntry createFromParcel(Parcel in) {
      // Uses VideoEntry's class loader so the Video elements can be re-created; the result is an
      // ArrayList whatever list type was written.
      return new AutoValue_Session_VideoEntry(
          in.readArrayList(Session.VideoEntry.class.getClassLoader())
          );
    }

    @Override
    public AutoValue_Session_VideoEntry[] newArray(int size) {
      return new AutoValue_Session_VideoEntry[size];
    }
  };

  public AutoValue_Session_VideoEntry(
      List<Video> items) {
    super(items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(this.items());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
