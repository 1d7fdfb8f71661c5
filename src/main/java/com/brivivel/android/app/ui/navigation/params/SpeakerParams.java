package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Speaker;

import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Wraps a Speaker for navigation. The speaker is parceled through its own Parcelable code and
 * restored into a new wrapper, and the speaker is reachable both through the public field and the
 * accessor.
 */
public final class SpeakerParams implements ContentParams {

  public final Speaker speaker;

  public SpeakerParams(Speaker speaker) {
    this.speaker = speaker;
  }

  public Speaker speaker() {
    return speaker;
  }

  public static SpeakerParams create(Speaker speaker) {
    return new SpeakerParams(speaker);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are forwarded to the speaker. A null speaker is written as a null marker.
    dest.writeParcelable(speaker, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SpeakerParams> CREATOR = new Parcelable.Creator<SpeakerParams>() {
    @Override
    public SpeakerParams createFromParcel(Parcel in) {
      // This class's loader is used to find Speaker's creator; a null speaker round-trips as null.
      return new SpeakerParams(
          (Speaker) in.readParcelable(SpeakerParams.class.getClassLoader()));
    }

    @Override
    public SpeakerParams[] newArray(int size) {
      return new SpeakerParams[size];
    }
  };
}
