/*
 * Represents a booth with a required id, an optional name and exhibitor id, and an integer
 * rectangle given by x, y, width and height. The value is immutable, and equals and hashCode cover
 * all seven fields. For parcelling it writes three strings and then four ints, which CREATOR reads
 * back in the same order through the constructor, so the id check also applies to unparcelled
 * booths.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Booth extends Booth {

  public static final Parcelable.Creator<AutoValue_Booth> CREATOR = new Parcelable.Creator<AutoValue_Booth>() {
    // Java evaluates arguments left to right, so the reads run in the listed order: the three
    // strings fill id, name and exhibitorId, and the four readInt calls fill x, y, width and
    // height.
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Booth createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Booth(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_Booth[] newArray(int size) {
      return new AutoValue_Booth[size];
    }
  };

  public final String id;
  public final String name;
  public final String exhibitorId;
  public final int x;
  public final int y;
  public final int width;
  public final int height;

  public AutoValue_Booth(
      String id,
      String name,
      String exhibitorId,
      int x,
      int y,
      int width,
      int height) {
    // Only id is guarded. The ints cannot be null, and name and exhibitorId may be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.exhibitorId = exhibitorId;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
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
  public String exhibitorId() {
    return exhibitorId;
  }

  @Override
  public int x() {
    return x;
  }

  @Override
  public int y() {
    return y;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public String toString() {
    return "Booth{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "exhibitorId=" + exhibitorId + ", "
        + "x=" + x + ", "
        + "y=" + y + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Booths with the same id but any differing coordinate or size are unequal; for example, x =
    // 10 and x = 11 make two otherwise identical booths unequal.
    if (o instanceof Booth) {
      Booth that = (Booth) o;
      return (this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.exhibitorId == null) ? (that.exhibitorId() == null) : this.exhibitorId.equals(that.exhibitorId()))
           && (this.x == that.x())
           && (this.y == that.y())
           && (this.width == that.width())
           && (this.height == that.height());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (exhibitorId == null) ? 0 : exhibitorId.hashCode();
    h *= 1000003;
    // The ints are XORed in directly, so a zero coordinate leaves h equal to the preceding
    // product.
    h ^= x;
    h *= 1000003;
    h ^= y;
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(exhibitorId);
    // Keep this int order matched to the readInt calls in createFromParcel. All four are ints, so
    // swapping two would silently swap fields.
    dest.writeInt(x);
    dest.writeInt(y);
    dest.writeInt(width);
    dest.writeInt(height);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
