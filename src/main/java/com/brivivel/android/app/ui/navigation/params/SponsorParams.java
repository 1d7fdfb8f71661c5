/*
 * Wraps a Sponsor for navigation. The sponsor is written with its own Parcelable code and read
 * back into a new wrapper, and it is exposed both as a public final field and through an accessor.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Sponsor;

import com.brivivel.android.app.ui.navigation.ContentParams;

public final class SponsorParams implements ContentParams {

  public final Sponsor sponsor;

  public SponsorParams(Sponsor sponsor) {
    this.sponsor = sponsor;
  }

  public Sponsor sponsor() {
    return sponsor;
  }

  public static SponsorParams create(Sponsor sponsor) {
    return new SponsorParams(sponsor);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags pass through to the sponsor. A null sponsor is written as a null marker.
    dest.writeParcelable(sponsor, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SponsorParams> CREATOR = new Parcelable.Creator<SponsorParams>() {
    @Override
    public SponsorParams createFromParcel(Parcel in) {
      // Sponsor's creator is found through this class's loader; a null sponsor comes back as null.
      return new SponsorParams(
          (Sponsor) in.readParcelable(SponsorParams.class.getClassLoader()));
    }

    @Override
    public SponsorParams[] newArray(int size) {
      return new SponsorParams[size];
    }
  };
}
