/*
 * Parcels the reset-password screen state, an email string and a step flag, writing and reading
 * them in the same order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ResetPasswordParams extends $AutoValue_ResetPasswordParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_ResetPasswordParams> CREATOR = new Parcelable.Creator<AutoValue_ResetPasswordParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ResetPasswordParams createFromParcel(Parcel in) {
      // The email comes first, then the flag stored as an int; only a stored 1 reads back as true.
      return new AutoValue_ResetPasswordParams(
          in.readString(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_ResetPasswordParams[] newArray(int size) {
      return new AutoValue_ResetPasswordParams[size];
    }
  };

  AutoValue_ResetPasswordParams(
      String email,
      boolean firstStep) {
    super(email, firstStep);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeInt(firstStep ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
