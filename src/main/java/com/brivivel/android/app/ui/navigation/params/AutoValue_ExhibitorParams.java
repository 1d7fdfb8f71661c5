/*
 * Carries one exhibitor through a Parcel by delegating to the exhibitor's own Parcelable
 * implementation.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Exhibitor;

final class AutoValue_ExhibitorParams extends $AutoValue_ExhibitorParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_ExhibitorParams> CREATOR = new Parcelable.Creator<AutoValue_ExhibitorParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ExhibitorParams createFromParcel(Parcel in) {
      // This class's loader is passed so that the nested Exhibitor's creator can be found when
      // unparceling. A null exhibitor round-trips as null.
      return new AutoValue_ExhibitorParams(
          (Exhibitor) in.readParcelable(AutoValue_ExhibitorParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_ExhibitorParams[] newArray(int size) {
      return new AutoValue_ExhibitorParams[size];
    }
  };

  AutoValue_ExhibitorParams(
      Exhibitor exhibitor) {
    super(exhibitor);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(exhibitor, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
