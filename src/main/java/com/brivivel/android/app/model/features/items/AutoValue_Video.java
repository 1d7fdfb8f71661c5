/*
 * Holds one video entry as a value object with final fields: id, type, url, title and preview. No
 * field is checked for null, so any of them may be null, and equals, hashCode and the parcel
 * methods all handle that. The parcel writes and reads the five strings in one order.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Video extends Video {

  public static final Parcelable.Creator<AutoValue_Video> CREATOR = new Parcelable.Creator<AutoValue_Video>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Video createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Video(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Video[] newArray(int size) {
      return new AutoValue_Video[size];
    }
  };

  public final String id;
  public final String type;
  public final String url;
  public final String title;
  public final String preview;

  /**
   * Accepts null for every field, id included, and stores each value as given.
   */
  public AutoValue_Video(
      String id,
      String type,
      String url,
      String title,
      String preview) {
    this.id = id;
    this.type = type;
    this.url = url;
    this.title = title;
    this.preview = preview;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String preview() {
    return preview;
  }

  @Override
  public String toString() {
    return "Video{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "title=" + title + ", "
        + "preview=" + preview
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Every field uses the null-aware form, so two videos whose fields are all null are equal.
    if (o instanceof Video) {
      Video that = (Video) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.preview == null) ? (that.preview() == null) : this.preview.equals(that.preview()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With every field null, each step XORs in 0, so h is just 1 multiplied by 1000003 five times,
    // with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (preview == null) ? 0 : preview.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null and readString returns it as null, so null fields survive
    // the round trip in createFromParcel.
    dest.writeString(id);
    dest.writeString(type);
    dest.writeString(url);
    dest.writeString(title);
    dest.writeString(preview);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
