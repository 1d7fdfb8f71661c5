/*
 * Writes an events-list type and a checkout flag into a Parcel and reads them back in the same
 * order. The superclass stores both values.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.mvp.events.EventsListPresenter;

final class AutoValue_EventsListParams extends $AutoValue_EventsListParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_EventsListParams> CREATOR = new Parcelable.Creator<AutoValue_EventsListParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_EventsListParams createFromParcel(Parcel in) {
      // The type goes through Java serialization and is cast back; a null type round-trips as
      // null. Enum constants serialize by name, so renaming a Type constant breaks parcels already
      // written.
      return new AutoValue_EventsListParams(
          (EventsListPresenter.View.Type) in.readSerializable(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_EventsListParams[] newArray(int size) {
      return new AutoValue_EventsListParams[size];
    }
  };

  AutoValue_EventsListParams(
      EventsListPresenter.View.Type type,
      boolean showCheckout) {
    super(type, showCheckout);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(type);
    dest.writeInt(showCheckout ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
