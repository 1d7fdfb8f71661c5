/*
 * Parcelable form of AttendeeParams. Its only field, the attendee id, is written as a plain
 * string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AttendeeParams extends $AutoValue_AttendeeParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_AttendeeParams> CREATOR = new Parcelable.Creator<AutoValue_AttendeeParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AttendeeParams createFromParcel(Parcel in) {
      // readString returns the id exactly as writeString stored it, null included, so no class
      // loader is needed.
      return new AutoValue_AttendeeParams(
          in.readString());
    }

    @Override
    public AutoValue_AttendeeParams[] newArray(int size) {
      return new AutoValue_AttendeeParams[size];
    }
  };

  AutoValue_AttendeeParams(
      String attendeeId) {
    super(attendeeId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This single string is the whole parcel payload.
    dest.writeString(attendeeId);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
