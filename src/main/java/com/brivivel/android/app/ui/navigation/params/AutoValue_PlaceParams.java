/*
 * Wraps a single Place for parceling, with the Place writing and reading itself through its own
 * Parcelable implementation.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Place;

final class AutoValue_PlaceParams extends $AutoValue_PlaceParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_PlaceParams> CREATOR = new Parcelable.Creator<AutoValue_PlaceParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PlaceParams createFromParcel(Parcel in) {
      // The loader of this class is used to find Place's creator; a null place round-trips as
      // null.
      return new AutoValue_PlaceParams(
          (Place) in.readParcelable(AutoValue_PlaceParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_PlaceParams[] newArray(int size) {
      return new AutoValue_PlaceParams[size];
    }
  };

  AutoValue_PlaceParams(
      Place place) {
    super(place);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(place, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
