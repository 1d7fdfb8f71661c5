/*
 * Holds one photo gallery feature as a value object with final fields and moves it through an
 * Android Parcel. The constructor rejects a null id or photo list. equals and hashCode cover all
 * seven fields. writeToParcel and CREATOR must keep one field order, so that a parcel read back
 * yields an object equal to the one written.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import java.util.Map;

public final class AutoValue_PhotoGalleryFeature extends PhotoGalleryFeature {

  /**
   * Rebuilds an instance from a Parcel. The map and the list are read with PhotoGalleryFeature's
   * class loader so that their elements, such as Photo values, can be found. The casts are
   * unchecked, so the parcel must hold exactly what writeToParcel put in.
   */
  public static final Parcelable.Creator<AutoValue_PhotoGalleryFeature> CREATOR = new Parcelable.Creator<AutoValue_PhotoGalleryFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PhotoGalleryFeature createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_PhotoGalleryFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readHashMap(PhotoGalleryFeature.class.getClassLoader()),
          (List<Photo>) in.readArrayList(PhotoGalleryFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_PhotoGalleryFeature[] newArray(int size) {
      return new AutoValue_PhotoGalleryFeature[size];
    }
  };

  public final String type;
  public final String id;
  public final String name;
  public final String icon;
  public final String sorting;
  public final Map<String, Double> priority;
  public final List<Photo> photos;

  /**
   * Only id and photos must be non-null. The other five values may be null and are stored as
   * given. The map and list are kept as the passed objects, not copied, so later changes to them
   * show through the accessors.
   */
  public AutoValue_PhotoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Photo> photos) {
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.sorting = sorting;
    this.priority = priority;
    if (photos == null) {
      throw new NullPointerException("Null photos");
    }
    this.photos = photos;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String sorting() {
    return sorting;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public List<Photo> photos() {
    return photos;
  }

  @Override
  public String toString() {
    return "PhotoGalleryFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "photos=" + photos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PhotoGalleryFeature is compared through its accessors, not only this class. id and
    // photos use equals directly because the constructor keeps them non-null, while the nullable
    // fields count two nulls as equal.
    if (o instanceof PhotoGalleryFeature) {
      PhotoGalleryFeature that = (PhotoGalleryFeature) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.sorting == null) ? (that.sorting() == null) : this.sorting.equals(that.sorting()))
           && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()))
           && (this.photos.equals(that.photos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1. For each field in declaration order, h is multiplied by 1000003 and then
    // XORed with that field's hash, using 0 for a null field, and int overflow simply wraps.
    // Because of the multiplications, swapping the values of type and name changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (sorting == null) ? 0 : sorting.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : priority.hashCode();
    h *= 1000003;
    h ^= photos.hashCode();
    return h;
  }

  /**
   * Writes the fields in constructor order, and createFromParcel reads them back in this same
   * order. Adding, removing or moving a field here needs the same change there. priority goes
   * through writeMap and photos through writeList.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type);
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(icon);
    dest.writeString(sorting);
    dest.writeMap(priority);
    dest.writeList(photos);
  }

  @Override
  public int describeContents() {
    // 0 tells Android the parcel holds no special objects such as file descriptors.
    return 0;
  }
}
