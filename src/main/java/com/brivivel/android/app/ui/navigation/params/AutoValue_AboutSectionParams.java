/*
 * Parcelable form of AboutSectionParams. The section is written as a nested Parcelable and the
 * flag as an int, and both are read back in that same order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.AboutSection;

final class AutoValue_AboutSectionParams extends $AutoValue_AboutSectionParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_AboutSectionParams> CREATOR = new Parcelable.Creator<AutoValue_AboutSectionParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AboutSectionParams createFromParcel(Parcel in) {
      // Fields must be read in the order writeToParcel writes them. The flag comes back true only
      // for the int 1.
      return new AutoValue_AboutSectionParams(
          (AboutSection) in.readParcelable(AutoValue_AboutSectionParams.class.getClassLoader()),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_AboutSectionParams[] newArray(int size) {
      return new AutoValue_AboutSectionParams[size];
    }
  };

  AutoValue_AboutSectionParams(
      AboutSection aboutSection,
      boolean openingAsFeature) {
    super(aboutSection, openingAsFeature);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(aboutSection, flags);
    // The boolean is stored as an int, so true becomes 1 and false becomes 0.
    dest.writeInt(openingAsFeature ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
