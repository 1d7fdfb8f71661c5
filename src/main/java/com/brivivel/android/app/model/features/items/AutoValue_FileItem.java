/*
 * Stores a file entry's id, title, url and type as an immutable, parcelable value. None of the
 * four strings is checked, so any of them may be null; equals and hashCode therefore guard each
 * field, and two items whose fields are all null are equal. writeToParcel writes the four strings
 * in declaration order, and CREATOR reads them back in that order.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_FileItem extends FileItem {

  public static final Parcelable.Creator<AutoValue_FileItem> CREATOR = new Parcelable.Creator<AutoValue_FileItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FileItem createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_FileItem(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_FileItem[] newArray(int size) {
      return new AutoValue_FileItem[size];
    }
  };

  public final String id;
  public final String title;
  public final String url;
  public final String type;

  public AutoValue_FileItem(
      String id,
      String title,
      String url,
      String type) {
    // There are no null checks here, unlike the other items in this package, so a FileItem without
    // an id or url is accepted.
    this.id = id;
    this.title = title;
    this.url = url;
    this.type = type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "FileItem{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileItem) {
      FileItem that = (FileItem) o;
      // Fields are compared one by one, with null matching only null, so an item with a null url
      // never equals one that has a url.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With every field null, each XOR adds 0, and h ends as 1 multiplied by 1000003 four times
    // with int wrap-around.
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only strings are written, and they are read back by four readString calls in this same
    // order. Since all four share one type, reordering either side swaps fields without any error.
    dest.writeString(id);
    dest.writeString(title);
    dest.writeString(url);
    dest.writeString(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
