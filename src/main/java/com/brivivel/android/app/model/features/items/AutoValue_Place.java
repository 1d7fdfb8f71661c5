/*
 * Holds one place, with its ids, name, address and coordinates, as a value object with final
 * fields that can go through an Android Parcel. id, name and groupId must be non-null. The write
 * and read sides of the parcel must list the fields in one order.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Place extends Place {

  /**
   * Reads five strings, then lat and lng as doubles, matching the order in writeToParcel.
   */
  public static final Parcelable.Creator<AutoValue_Place> CREATOR = new Parcelable.Creator<AutoValue_Place>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Place createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Place(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_Place[] newArray(int size) {
      return new AutoValue_Place[size];
    }
  };

  public final String id;
  public final String featureId;
  public final String name;
  public final String address;
  public final String groupId;
  public final double lat;
  public final double lng;

  /**
   * Throws NullPointerException for a null id, name or groupId, checked in that order. featureId
   * and address may be null. lat and lng accept any double, NaN included, because no range is
   * checked.
   */
  public AutoValue_Place(
      String id,
      String featureId,
      String name,
      String address,
      String groupId,
      double lat,
      double lng) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.featureId = featureId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.address = address;
    if (groupId == null) {
      throw new NullPointerException("Null groupId");
    }
    this.groupId = groupId;
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String groupId() {
    return groupId;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public double lng() {
    return lng;
  }

  @Override
  public String toString() {
    return "Place{"
        + "id=" + id + ", "
        + "featureId=" + featureId + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "groupId=" + groupId + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // lat and lng are compared by their bit patterns. Two NaN values therefore count as equal,
    // while 0.0 and -0.0 do not, unlike with the == operator. This keeps equals consistent with
    // hashCode.
    if (o instanceof Place) {
      Place that = (Place) o;
      return (this.id.equals(that.id()))
           && ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
           && (this.name.equals(that.name()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && (this.groupId.equals(that.groupId()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
           && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply by 1000003, then XOR in each field's hash,
    // using 0 for a null featureId or address.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (featureId == null) ? 0 : featureId.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= groupId.hashCode();
    h *= 1000003;
    // Folds the 64 bits of lat into an int by XORing the high 32 bits onto the low 32, giving the
    // same value as Double.hashCode.
    h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
    return h;
  }

  /**
   * Field order here must match createFromParcel exactly. The coordinates are written as doubles,
   * with no loss of precision.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(featureId);
    dest.writeString(name);
    dest.writeString(address);
    dest.writeString(groupId);
    dest.writeDouble(lat);
    dest.writeDouble(lng);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
