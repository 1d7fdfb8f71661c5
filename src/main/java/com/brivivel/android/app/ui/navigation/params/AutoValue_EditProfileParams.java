/*
 * Flattens the edit-profile flag into an Android Parcel and rebuilds it from one, so the value can
 * travel inside a Bundle or Intent. The superclass holds the field; this class only handles the
 * wire format.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EditProfileParams extends $AutoValue_EditProfileParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_EditProfileParams> CREATOR = new Parcelable.Creator<AutoValue_EditProfileParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_EditProfileParams createFromParcel(Parcel in) {
      // The boolean travels as an int. Any stored value other than 1 reads back as false.
      return new AutoValue_EditProfileParams(
          in.readInt() == 1);
    }

    @Override
    public AutoValue_EditProfileParams[] newArray(int size) {
      return new AutoValue_EditProfileParams[size];
    }
  };

  AutoValue_EditProfileParams(
      boolean completeProfile) {
    super(completeProfile);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as 1 or 0 so that the `== 1` test in createFromParcel restores it exactly.
    dest.writeInt(completeProfile ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
