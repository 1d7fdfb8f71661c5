/*
 * Parcelable form of AttendeeFilteredListParams. Its single filter travels as a nested Parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

final class AutoValue_AttendeeFilteredListParams extends $AutoValue_AttendeeFilteredListParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_AttendeeFilteredListParams> CREATOR = new Parcelable.Creator<AutoValue_AttendeeFilteredListParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AttendeeFilteredListParams createFromParcel(Parcel in) {
      // Rebuilds the params from the one Parcelable that writeToParcel wrote, resolving its class
      // with this class's loader. A filter written as null reads back as null.
      return new AutoValue_AttendeeFilteredListParams(
          (AttendeeFilter) in.readParcelable(AutoValue_AttendeeFilteredListParams.class.getClassLoader()));
    }

    // newArray lets Parcel build typed arrays of this class when an array or list of these params
    // is unmarshalled.
    @Override
    public AutoValue_AttendeeFilteredListParams[] newArray(int size) {
      return new AutoValue_AttendeeFilteredListParams[size];
    }
  };

  AutoValue_AttendeeFilteredListParams(
      AttendeeFilter attendeeFilter) {
    super(attendeeFilter);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(attendeeFilter, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
