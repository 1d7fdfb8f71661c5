/*
 * Provides the params value for screens that need no input, backed by one shared instance.
 * Parceling writes nothing and reading returns that same instance.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Params of screens that take none. All instances are alike.
 */
public final class Empty implements ContentParams {

  public static final Empty INSTANCE = new Empty();

  public static Empty create() {
    return INSTANCE;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Equality depends only on the type, so any two Empty objects are equal, including ones made
    // with new.
    return o instanceof Empty;
  }

  @Override
  public int hashCode() {
    // A constant hash matches the type-only equals.
    return 0;
  }

  public static final Parcelable.Creator<Empty> CREATOR = new Parcelable.Creator<Empty>() {
    @Override
    public Empty createFromParcel(Parcel in) {
      // Nothing was written, so nothing is read; the shared instance is returned instead of a new
      // one.
      return INSTANCE;
    }

    @Override
    public Empty[] newArray(int size) {
      return new Empty[size];
    }
  };
}
