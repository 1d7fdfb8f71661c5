/*
 * Parcelable form of the params that name a fragment by class name and carry its arguments Bundle.
 * They are written as a string followed by a bundle.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BaseFragmentParams extends $AutoValue_BaseFragmentParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_BaseFragmentParams> CREATOR = new Parcelable.Creator<AutoValue_BaseFragmentParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_BaseFragmentParams createFromParcel(Parcel in) {
      // Reads the string and then the bundle, the same order writeToParcel uses. The loader lets
      // Parcelables inside the bundle be resolved when the bundle is unpacked.
      return new AutoValue_BaseFragmentParams(
          in.readString(),
          in.readBundle(AutoValue_BaseFragmentParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_BaseFragmentParams[] newArray(int size) {
      return new AutoValue_BaseFragmentParams[size];
    }
  };

  AutoValue_BaseFragmentParams(
      String fragmentClassName,
      Bundle fragmentArgs) {
    super(fragmentClassName, fragmentArgs);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(fragmentClassName);
    dest.writeBundle(fragmentArgs);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
