/*
 * Writes nothing to a parcel and recreates a fresh instance on read.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Opens the profile update screen; it carries no values.
 */
public final class UpdateProfileParams implements ContentParams {


  public UpdateProfileParams() {
  }

  public static UpdateProfileParams create() {
    return new UpdateProfileParams();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<UpdateProfileParams> CREATOR = new Parcelable.Creator<UpdateProfileParams>() {
    @Override
    public UpdateProfileParams createFromParcel(Parcel in) {
      // No data was written, so a new empty instance is returned. Without an equals override,
      // instances compare by identity.
      return new UpdateProfileParams();
    }

    @Override
    public UpdateProfileParams[] newArray(int size) {
      return new UpdateProfileParams[size];
    }
  };
}
