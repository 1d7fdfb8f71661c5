/*
 * Makes Session values Parcelable so Android can pass them between components. writeToParcel
 * flattens the thirteen properties in a fixed order, and CREATOR reads them back in that same
 * order into a new AutoValue_Session. The two sequences must stay aligned field for field, because
 * a Parcel carries no names and one mismatch misreads every later value.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public final class AutoValue_Session extends $AutoValue_Session {

  public static final Parcelable.Creator<AutoValue_Session> CREATOR = new Parcelable.Creator<AutoValue_Session>() {
    @Override
    public AutoValue_Session createFromParcel(Parcel in) {
      // The start and end times travel as Serializable objects, and the lists, map and nested
      // Parcelables are read with Session's class loader so their element classes can be found;
      // the files list is cast without a check.
      return new AutoValue_Session(
          (LocalDateTime) in.readSerializable(),
          (LocalDateTime) in.readSerializable(),
          in.readArrayList(Session.class.getClassLoader()),
          in.readArrayList(Session.class.getClassLoader()),
          (List<FileItem>) in.readArrayList(Session.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readHashMap(Session.class.getClassLoader()),
          (Session.Settings) in.readParcelable(Session.class.getClassLoader()),
          (Session.VideoEntry) in.readParcelable(Session.class.getClassLoader()));
    }

    @Override
    public AutoValue_Session[] newArray(int size) {
      return new AutoValue_Session[size];
    }
  };

  public AutoValue_Session(
      LocalDateTime startTime,
      LocalDateTime endTime,
      List<String> track,
      List<String> speakers,
      List<FileItem> files,
      String location,
      String title,
      String type,
      String id,
      String description,
      Map<String, Double> priority,
      Session.Settings settings,
      Session.VideoEntry video) {
    super(startTime, endTime, track, speakers, files, location, title, type, id, description, priority, settings, video);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.startTime());
    dest.writeSerializable(this.endTime());
    dest.writeList(this.track());
    dest.writeList(this.speakers());
    dest.writeList(this.files());
    dest.writeString(this.location());
    dest.writeString(this.title());
    dest.writeString(this.type());
    dest.writeString(this.id());
    dest.writeString(this.description());
    // Read back by readHashMap, so the restored priority map is a HashMap whatever map type was
    // written.
    dest.writeMap(this.priority());
    // The flags are passed through to the nested Settings and VideoEntry values.
    dest.writeParcelable(this.settings(), flags);
    dest.writeParcelable(this.video(), flags);
  }

  @Override
  public int describeContents() {
    // Zero, as none of the contents are flagged as file descriptors.
    return 0;
  }
}
