/*
 * Parcelable form of AttendeeFilterParams. It stores the filter first and the available filters
 * second, each as a nested Parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

final class AutoValue_AttendeeFilterParams extends $AutoValue_AttendeeFilterParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_AttendeeFilterParams> CREATOR = new Parcelable.Creator<AutoValue_AttendeeFilterParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AttendeeFilterParams createFromParcel(Parcel in) {
      // Reads the filter first and the available filters second, mirroring writeToParcel; swapping
      // the order on either side would make the casts fail. This class's own loader resolves the
      // nested Parcelable classes.
      return new AutoValue_AttendeeFilterParams(
          (AttendeeFilter) in.readParcelable(AutoValue_AttendeeFilterParams.class.getClassLoader()),
          (AttendeeAvailableFilters) in.readParcelable(AutoValue_AttendeeFilterParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_AttendeeFilterParams[] newArray(int size) {
      return new AutoValue_AttendeeFilterParams[size];
    }
  };

  AutoValue_AttendeeFilterParams(
      AttendeeFilter attendeeFilter,
      AttendeeAvailableFilters availableFilters) {
    super(attendeeFilter, availableFilters);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(attendeeFilter, flags);
    // This write order is the contract that createFromParcel reads by.
    dest.writeParcelable(availableFilters, flags);
  }

  /**
   * No file descriptors are written, so the contents flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
