/*
 * Parcels map-screen params: the map, a fixedBothId string and an optional item of the generic
 * type T. Because T is erased, the item is read back through the class loader as a plain
 * Parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.InteractiveMap;

final class AutoValue_InteractiveMapParams<T extends Parcelable> extends $AutoValue_InteractiveMapParams<T> {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_InteractiveMapParams> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMapParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InteractiveMapParams createFromParcel(Parcel in) {
      // The item's concrete class is recorded in the parcel. The raw, unchecked constructor call
      // puts it into T without a check, so a wrong T only fails later, with a ClassCastException
      // where the value is used as T.
      return new AutoValue_InteractiveMapParams(
          (InteractiveMap) in.readParcelable(AutoValue_InteractiveMapParams.class.getClassLoader()),
          in.readString(),
          (Parcelable) in.readParcelable(AutoValue_InteractiveMapParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_InteractiveMapParams[] newArray(int size) {
      return new AutoValue_InteractiveMapParams[size];
    }
  };

  AutoValue_InteractiveMapParams(
      InteractiveMap map,
      String fixedBothId,
      T fixedItem) {
    super(map, fixedBothId, fixedItem);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(map, flags);
    dest.writeString(fixedBothId);
    // A null fixedItem is written as a null marker and reads back as null.
    dest.writeParcelable(fixedItem, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
