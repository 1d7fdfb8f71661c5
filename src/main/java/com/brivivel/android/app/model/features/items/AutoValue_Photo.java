/*
 * Stores a photo's id, type, image and description as an immutable value that Android can parcel.
 * No field is required, so equals and hashCode null-check all four, and a photo with every field
 * null is valid and equal to any other such photo. The parcel format is id, type, the image as a
 * nested Parcelable, then description, and CREATOR reads in that same order.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.image.Image;

public final class AutoValue_Photo extends Photo {

  /**
   * The image is read with Photo's class loader so its class can be resolved. The third read must
   * stay readParcelable to match writeToParcel.
   */
  public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Photo createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Photo(
          in.readString(),
          in.readString(),
          (Image) in.readParcelable(Photo.class.getClassLoader()),
          in.readString());
    }

    @Override
    public AutoValue_Photo[] newArray(int size) {
      return new AutoValue_Photo[size];
    }
  };

  public final String id;
  public final String type;
  public final Image image;
  public final String description;

  public AutoValue_Photo(
      String id,
      String type,
      Image image,
      String description) {
    // All four values are stored as given, nulls included.
    this.id = id;
    this.type = type;
    this.image = image;
    this.description = description;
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
  public Image image() {
    return image;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Photo{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "image=" + image + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other photo is read through its accessors, so any Photo with the same four values is
    // equal, whatever its class.
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : image.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(type);
    // The image sits third, between type and description, and is written with the caller's flags.
    dest.writeParcelable(image, flags);
    dest.writeString(description);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
