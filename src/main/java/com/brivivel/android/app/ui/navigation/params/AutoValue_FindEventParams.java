/*
 * Moves a find-event screen's event id and optional event through a Parcel. The event is stored as
 * JSON text because it is handled with Jackson rather than written field by field. Writes and
 * reads run in the same order: id, then event.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.events.Event;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import java.io.IOException;

final class AutoValue_FindEventParams extends $AutoValue_FindEventParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_FindEventParams> CREATOR = new Parcelable.Creator<AutoValue_FindEventParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FindEventParams createFromParcel(Parcel in) {
      // Arguments follow the write order in writeToParcel. A null id or a null event each come
      // back as null.
      return new AutoValue_FindEventParams(
          in.readString(),
          readEvent(in.readString()));
    }

    @Override
    public AutoValue_FindEventParams[] newArray(int size) {
      return new AutoValue_FindEventParams[size];
    }
  };

  AutoValue_FindEventParams(
      String eventId,
      Event event) {
    super(eventId, event);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(eventId);
    // A null event is written as a null string, which readEvent maps back to null.
    dest.writeString(writeEvent(event));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Event is not Parcelable; it travels as JSON, written with the same settings as the app's
   * mapper.
   */
  private static final ObjectMapper EVENT_MAPPER = new ObjectMapper()
      .registerModule(new ThreeTenModule())
      .registerModule(new KotlinModule())
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);

  /**
   * Serialization errors become IllegalStateException because writeToParcel cannot declare checked
   * exceptions.
   */
  private static String writeEvent(Event event) {
    if (event == null) {
      return null;
    }
    try {
      return EVENT_MAPPER.writeValueAsString(event);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Unknown JSON properties are ignored because FAIL_ON_UNKNOWN_PROPERTIES is off. Unreadable JSON
   * throws IllegalStateException and aborts unparceling.
   */
  private static Event readEvent(String json) {
    if (json == null) {
      return null;
    }
    try {
      return EVENT_MAPPER.readValue(json, Event.class);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
