/*
 * Adds Android Parcel support to an item holding a URL and whether to open it externally, writing
 * and reading the two values in the same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_WebViewItem extends $AutoValue_WebViewItem {

  public static final Parcelable.Creator<AutoValue_WebViewItem> CREATOR = new Parcelable.Creator<AutoValue_WebViewItem>() {
    @Override
    public AutoValue_WebViewItem createFromParcel(Parcel in) {
      // Reads must match writeToParcel: the URL, then the flag as 1 or 0.
      return new AutoValue_WebViewItem(
          in.readString(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_WebViewItem[] newArray(int size) {
      return new AutoValue_WebViewItem[size];
    }
  };

  public AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    // Passes both values unchanged to the superclass.
    super(url, openExternal);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.url());
    // true becomes 1 and false becomes 0, and the reader treats only 1 as true.
    dest.writeInt(this.openExternal() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
