/*
 * Holds one track as a value object with final fields: id, name, colour and display order. It can
 * go through an Android Parcel that writes and reads the fields in one order. equals and hashCode
 * compare all four fields.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Track extends Track {

  public static final Parcelable.Creator<AutoValue_Track> CREATOR = new Parcelable.Creator<AutoValue_Track>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Track createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Track(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_Track[] newArray(int size) {
      return new AutoValue_Track[size];
    }
  };

  public final String id;
  public final String name;
  public final String color;
  public final int order;

  /**
   * id and name must be non-null, otherwise NullPointerException is thrown. color may be null, and
   * order takes any int without a range check.
   */
  public AutoValue_Track(
      String id,
      String name,
      String color,
      int order) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.color = color;
    this.order = order;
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
  public String color() {
    return color;
  }

  @Override
  public int order() {
    return order;
  }

  @Override
  public String toString() {
    return "Track{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "color=" + color + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // order is compared with ==, id and name with equals, and color is null-aware, so two null
    // colours match.
    if (o instanceof Track) {
      Track that = (Track) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
           && (this.order == that.order());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // After the three string steps, h is multiplied by 1000003 once more and order is XORed in as
    // is. Tracks that are equal except for order 1 versus order 2 therefore get hashes differing
    // only in the two lowest bits.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (color == null) ? 0 : color.hashCode();
    h *= 1000003;
    h ^= order;
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(color);
    // order is written last as a plain int, matching the readInt at the end of createFromParcel.
    dest.writeInt(order);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
