/*
 * Carries no data into a parcel and builds a fresh instance when read back.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Opens the sign-up or log-in screen; it carries no values.
 */
public final class SignUpParams implements ContentParams {


  public SignUpParams() {
  }

  public static SignUpParams create() {
    return new SignUpParams();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SignUpParams> CREATOR = new Parcelable.Creator<SignUpParams>() {
    @Override
    public SignUpParams createFromParcel(Parcel in) {
      // Nothing was written, so a new instance is returned. Because there is no equals override,
      // two SignUpParams instances compare by identity.
      return new SignUpParams();
    }

    @Override
    public SignUpParams[] newArray(int size) {
      return new SignUpParams[size];
    }
  };
}
