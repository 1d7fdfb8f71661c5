/*
 * Carries a single organization id through a Parcel as one string; reading and writing mirror each
 * other.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OrganizationCardParams extends $AutoValue_OrganizationCardParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_OrganizationCardParams> CREATOR = new Parcelable.Creator<AutoValue_OrganizationCardParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OrganizationCardParams createFromParcel(Parcel in) {
      // A null id written by writeToParcel reads back as null here, so callers of organizationId()
      // may still get null.
      return new AutoValue_OrganizationCardParams(
          in.readString());
    }

    @Override
    public AutoValue_OrganizationCardParams[] newArray(int size) {
      return new AutoValue_OrganizationCardParams[size];
    }
  };

  AutoValue_OrganizationCardParams(
      String organizationId) {
    super(organizationId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(organizationId);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
